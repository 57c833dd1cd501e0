/*
 * Runs a subclass's work in one of two modes, fixed by which constructor built it. The format
 * constructor builds a thread name, and run renames the current thread while execute runs,
 * restoring the old name even if execute throws. The ConnectionRequest constructor makes run hold
 * that request's lock around executeLocked. That call is skipped if the thread was interrupted,
 * which also clears the interrupt flag. A RuntimeException from it is sent to the owner's handler
 * as message 2 instead of propagating.
 */
package unnamed;

import android.os.Handler;

import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

/**
 * モード0ではスレッド名を設定して実行し、モード1ではロックを取得して実行する Runnable
 *
 */
public abstract class ThreadNamedTask
implements Runnable
{
	public final Object payload;
	public final byte mode;
	
	public ThreadNamedTask(final String threadName, final Object[] vArgs)
	{
		super();
		mode = 0;
		byte[] sharedBytes = ByteData.bytes;
		// Locale.US keeps any numbers in the name independent of the device locale.
		payload = String.format(Locale.US,
				threadName,
				vArgs);
	}
	
	public abstract void execute();
	public abstract void executeLocked();

	public ThreadNamedTask(ConnectionRequest connectionRequest3)
	{
		super();
		mode = 1;
		payload = connectionRequest3;
	}
	
	
	@Override
	public final void run()
	{
		switch (mode) {
		 case 0:
    	{
        	String odlThreadName = Thread.currentThread().getName();
        	Thread.currentThread().setName((String)payload);
            try
            {
            	this.execute();
            }
            finally
            {
            	Thread.currentThread().setName(odlThreadName);
            }
    	}
    	break;
        case 1:
        {
        	ConnectionRequest connectionRequest = (ConnectionRequest) payload;
        	ReentrantLock connectionRequestLock = connectionRequest.lock;
			connectionRequestLock.lock();
        	try
        	{
        		// 割り込まれていない場合のみ実行する
        		if (!Thread.interrupted())
        		{
        			try
        			{
        				this.executeLocked();
        			}
        			catch (RuntimeException exception)
        			{
        				Handler handler = connectionRequest.owner.handler;
        				handler.sendMessage(handler.obtainMessage(2, exception));
        			}
        		}
        	} finally
        	{
            	connectionRequestLock.unlock();
        	}
        }
        break;
		}
	}
}
