package util001.notification;

public final class ReportWorker implements Runnable {
    // Polls once per second until error data is available, then sends it.
    @Override
    public final void run() {
        while (true) {
            ErrReport.Data data;
            try {
                // Waits one second between attempts while no data is available.
                for (data = ErrReport.loadErrorData(); data == null; data = ErrReport.loadErrorData()) {
                    Thread.sleep(1000L);
                }
            } catch (InterruptedException e) {
                // An interrupt restarts polling instead of ending the thread, so the report is
                // still sent once data appears.
                continue;
            }

            ErrReport.sendErrorReport(data);
            return;
        }
    }
}
