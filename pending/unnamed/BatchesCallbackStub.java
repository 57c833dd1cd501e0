package unnamed;

import android.os.Parcel;

/**
 * BatchesCallbackStub — серверная часть AIDL-интерфейса
 * com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback.
 *
 * Передаёт управление ServiceHolder при транзакции №2.
 */
public final class BatchesCallbackStub extends AbstractBaseMessage implements IRemoteAction{

    /* ---------- внутренние поля ---------- */

    public final ServiceHolder callback;   // код выполнится в execute()

    /* ---------- конструктор ---------- */

    public BatchesCallbackStub(ServiceHolder callback)
    {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }

    /* ---------- реализация IRemoteAction ---------- */

    @Override
    public final void execute() {
        callback.run();
    }

    /* ---------- обработка транзакций ---------- */

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            execute();
            return true;
        }
        return false;                        // прочие коды не обрабатываются
    }
}
