/*
 * Filters upstream items, passing only those the predicate accepts. In push mode, onNext calls
 * matches and requests one more item for each rejected one, so demand is kept. In fused mode, poll
 * drains the queue subscription and skips rejected items.
 */
package unnamed;

public final class FilteringSubscriber extends BaseFuseableSubscriber implements ObjectPredicate
{
	public final Predicate3 predicate;


	public FilteringSubscriber(final Subscriber actual, final Predicate3 predicate)
	{
		super(actual);

		this.predicate = predicate;
	}


	@Override
	public final boolean matches(final Object next)
	{
		if (done)
		{
			return false;
		}

		// With a fusion mode set, no test runs: null is forwarded and true is returned, so onNext
		// requests nothing extra.
		if (sourceMode != 0)
		{
			actual.onNext(null);

			return true;
		}

		boolean result;

		try
		{
			result = predicate.test(next);
		}
		catch (Throwable t)
		{
			ParcelWriter.throwIfFatal(t);

			upstream.cancel();

			onError(t);

			return true;
		}

		if (result)
		{
			actual.onNext(next);
		}

		return result;
	}


	@Override
	public final void onNext(final Object next)
	{
		final boolean result = matches(next);

		if (!result)
		{
			upstream.request(1L);
		}
	}

	@Override
	public final Object poll()
	{
		Queue2 queue = queueSubscription;

		for (;;)
		{
			final Object obj = queue.poll();

			if (obj == null)
			{
				return null;
			}

			final boolean result = predicate.test(obj);

			if (result)
			{
				return obj;
			}

			final int mode = sourceMode;

			// request a replacement for the rejected item in mode 2
			if (mode == 2)
			{
				queue.request(1L);
			}
		}
	}

}
