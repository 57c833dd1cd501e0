/*
 * Hands window layout updates to consumers, grouping them per Context behind one
 * WindowLayoutReceiver. contextsByConsumer maps each Context to its receiver, consumersByContext
 * maps each consumer to its Context, and adaptersByProvider maps each receiver to its extension
 * subscription. The manager's lock guards all three maps, and unbind also takes the receiver's own
 * lock, always after the manager's.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutManager implements ConnectionBinder {

	public final WindowLayoutComponent windowLayoutComponent;
	public final BookRepository executor;
	public final ReentrantLock lock;
	public final LinkedHashMap contextsByConsumer;
	public final LinkedHashMap consumersByContext;
	public final LinkedHashMap adaptersByProvider;

	public WindowLayoutManager( final WindowLayoutComponent windowLayoutComponent, final BookRepository executor ) {
		this.windowLayoutComponent = windowLayoutComponent;
		this.executor = executor;
		this.lock = new ReentrantLock();
		this.contextsByConsumer = new LinkedHashMap();
		this.consumersByContext = new LinkedHashMap();
		this.adaptersByProvider = new LinkedHashMap();
	}

	@Override
	public final void bind( final Context context, final SwitchingExecutor switchingExecutor, final BookSession3 consumer ) {
		try {
			final LinkedHashMap d = this.contextsByConsumer;
			final ReentrantLock c = this.lock;
			c.lock();
			try {
				// A second consumer for a context already bound joins the existing receiver and
				// creates no new subscription.
				final WindowLayoutReceiver existing = (WindowLayoutReceiver) d.get( context );
				final LinkedHashMap e = this.consumersByContext;
				if( existing != null ) {
					existing.addListener( consumer );
					e.put( consumer, context );
					return;
				}

				final WindowLayoutReceiver l = new WindowLayoutReceiver( context );
				d.put( context, l );
				e.put( consumer, context );
				l.addListener( consumer );
				// A non-activity context gets one empty layout info at once and no subscription,
				// so adaptersByProvider holds entries only for activities.
				final boolean z = context instanceof Activity;
				if( !z ) {
					l.accept( new WindowLayoutInfo( EmptyListValue.INSTANCE ) );
					return;
				}

				// Only activities get layout updates from the extension component
				final ConsumerSubscription subscription = this.executor.createSubscription( this.windowLayoutComponent,
						Reflections.kotlinClass( WindowLayoutInfo.class ), (Activity) context,
						new WindowLayoutCallback( 1, l, WindowLayoutReceiver.class, "accept",
								"accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0 ) );
				// The subscription is stored under the receiver so the last unbind for this
				// context can find and release it.
				this.adaptersByProvider.put( l, subscription );
			} finally {
				c.unlock();
			}
		} catch( final Throwable ex ) {
			throw rethrow(ex);
		}
	}

	@Override
	public final void unbind( final BookSession3 consumer ) {
		try {
			final LinkedHashMap d = this.contextsByConsumer;
			final LinkedHashMap e = this.consumersByContext;
			final ReentrantLock c = this.lock;
			c.lock();
			try {
				final Context context = (Context) e.get(consumer);
				// An unknown consumer is ignored, so calling unbind twice is harmless.
				if( context == null ) {
					return;
				}
				final WindowLayoutReceiver l = (WindowLayoutReceiver) d.get(context);

				if( l == null ) {
					return;
				}
				final Set listeners = l.listeners;
				final ReentrantLock receiverLock = l.lock;
				receiverLock.lock();
				try {
					// The receiver's lock is taken inside the manager's lock, matching the order
					// used whenever both are held.
					listeners.remove( consumer );
				} finally {
					receiverLock.unlock();
				}
				e.remove( consumer );
				final boolean empty = listeners.isEmpty();
				// The receiver and its subscription stay alive while any consumer remains.
				if( !empty ) {
					return;
				}

				d.remove(context);
				final ConsumerSubscription subscription = (ConsumerSubscription) this.adaptersByProvider.remove(l);
				if( subscription == null ) {
					return;
				}
				// The subscription's removal method is invoked reflectively on its target to
				// detach the listener from the component.
				subscription.removeMethod.invoke( subscription.target, subscription.listener );
			} finally {
				c.unlock();
			}
		} catch( final Throwable ex ) {
			// Reflective invoke can throw checked exceptions; rethrow passes them out unchanged
			// from a method that declares none.
			throw rethrow(ex);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T {
		// T erases to Throwable, so this cast never fails at run time; the RuntimeException return
		// type only lets callers write throw rethrow(ex) to end the path.
		throw (T) thrown;
	}
}
