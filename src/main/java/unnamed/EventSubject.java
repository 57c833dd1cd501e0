package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** A live value that events are handed to, from any thread; observers see the latest one. */
public final class EventSubject extends MutableLiveData implements EventSink {
    public final void submit(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(event);
        } else {
            postValue(event);
        }
    }

    @Override
    public final void send(Object event) {
        submit(event);
    }
}
