package unnamed;

import io.grpc.ClientStreamTracer$1;

public abstract class BaseFuseableSubscriber implements Subscriber, Queue2 {

    public final Subscriber downstream;
    public StreamSubscription upstream;
    public Queue2 queueSubscription;
    public boolean done;
    public int sourceMode;

    public BaseFuseableSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(StreamSubscription d) {
        // проверяем подписку
        boolean s = SubscriptionHelper2.validate(this.upstream, d);
        if (s) {
            this.upstream = d;
            // если апстрим поддерживает очередь, запоминаем её
            if (d instanceof Queue2) {
                this.queueSubscription = (Queue2) d;
            }
            // сообщаем даунстриму, что все готово
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        // отменим нашу подписку
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        // очищаем очередь
        this.queueSubscription.clear();
    }

    @Override
    public final void request(long r) {
        // запрашиваем элементы у апстрима
        this.upstream.request(r);
    }

    @Override
    public final int requestFusion(int m) {
        FuseableQueue queue = this.queueSubscription;
        if (queue == null) {
            return 0;
        } else if ((m & 4) != 0) {
            return 0;
        } else {
            int q = queue.requestFusion(m);
            if (q != 0) {
                this.sourceMode = q;
            }
            return q;

        }
    }

    @Override
    public final boolean isEmpty() {
        // проверка на empty
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object o) {
        // запись в очередь не поддерживается
        throw new UnsupportedOperationException(ClientStreamTracer$1.equals("", 4));
    }

    @Override
    public void onComplete() {
        // если поток закончился ранее
        if (this.done) {
            return;
        }
        // если поток закончился только что, то поведение типовое
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // если здесь уже отработала ошибка
        if (this.done) {
            // передаём ошибку глобальному обработчику
            Checks.onError(e);
            return;
        }
        // если ошибка новая, то отработаем как в базовом случае
        this.done = true;
        this.downstream.onError(e);
    }

}
