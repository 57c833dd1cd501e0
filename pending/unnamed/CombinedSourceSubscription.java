/*
 * Subscribes an observer to one of two source shapes, chosen by id. With id 0, the source is an
 * EmissionSource, and the observer is wrapped in an ElementMapper that uses the parameter as a
 * Predicate3. Otherwise the source is a SourceEntry array: a single entry is subscribed through an
 * OperatorObserver, and several entries share one ResourceSlots coordinator, each subscribed with
 * its own slot observer.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class CombinedSourceSubscription extends Emitter2 {

	public final byte id;
	public final Object source;
	public final Object parameter;

	public CombinedSourceSubscription(Object source, Object parameter, byte id) {
		super();
		this.id = id;
		this.source = source;
		this.parameter = parameter;
	}

	@Override
	public void subscribeActual(Notification2 observer) {
		switch (id) {
			case 0:
				EmissionSource emissionSource = (EmissionSource) source;
				ElementMapper mapper = new ElementMapper(observer, (Predicate3) parameter, (byte) 1);
				emissionSource.subscribe(mapper);
				break;

			default:
				subscribeActual2(observer);
		}
	}

	private void subscribeActual2(Notification2 n) {
		SourceEntry[] sources = (SourceEntry[]) source;
		int length = sources.length;

		if (length == 1) {
			SourceEntry q = sources[0];
			ActivityHolder function = new ActivityHolder(this, (byte) 15);
			OperatorObserver operatorObserver = new OperatorObserver(n, function, (byte) 1);
			((Emitter2) q).subscribe(operatorObserver);

		} else {
			ResourceSlots resourceSlots = new ResourceSlots(n, length, (PreferenceStore) parameter);
			n.onSubscribe(resourceSlots);

			for (int i = 0; i < length; i++) {

				// A counter at zero or below means the combined subscription has already ended, so
				// the remaining sources are not subscribed.
				if (resourceSlots.get() <= 0) {
					break;
				}

				SourceEntry q = sources[i];

				if (q == null) {
					NullPointerException e = new NullPointerException(ClientStreamTracer$1.equals("Jhb(fl+xek/c~gawpe7qj:uiqr", 165));
					// getAndSet(0) lets only one path report the error; if the counter was already
					// zero, the error goes to the global hook instead of the observer.
					if (resourceSlots.getAndSet(0) <= 0) {
						RuntimeHooks.onError(e);
						return;
					}
					// Every slot except the failing index is disposed before the owner receives
					// the error.
					resourceSlots.disposeExcept(i);
					resourceSlots.owner.onError(e);
					return;
				}

				ZipInnerObserver zipInnerObserver = resourceSlots.slots[i];
				((Emitter2) q).subscribe(zipInnerObserver);
			}
		}
	}

}
