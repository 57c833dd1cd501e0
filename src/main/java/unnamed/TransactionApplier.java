/*
 * Adapts a Firestore util Function so that applying it to a core transaction delegates to
 * FirebaseFirestore.f with the stored firestore, executor and update function.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class TransactionApplier
		implements Function
{

	public final FirebaseFirestore firestore;
	public final Executor executor;
	public final Transaction.Function updateFunction;

	public TransactionApplier(FirebaseFirestore firebasefirestore, Executor executor, Transaction.Function function)
	{
		firestore = firebasefirestore;
		this.executor = executor;
		updateFunction = function;
	}

	@Override
	public final Object apply(Object o)
	{
		// The argument must be a core Transaction, or the cast throws.
		return FirebaseFirestore.f(firestore, executor, updateFunction, (com.google.firebase.firestore.core.Transaction) o);
	}
}
