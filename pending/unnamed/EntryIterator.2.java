/*
 * Iterator driven by a stored continuation. hasNext resumes the continuation while state is 0,
 * until state changes. next returns the stored value when state is 3 and resets state to 0, so the
 * following hasNext resumes again. resumeWith ends iteration by setting state to 4.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EntryIterator implements Iterator, Continuation, ArrayBacked {
    // 0 = not ready, 2/3 = value available, 4 = finished, 5 = producing the next value
    public byte state;
    public Object nextValue;
    public Continuation continuation;

    /**
     * Picks the exception for a state that hasNext or next cannot serve: 4 gives
     * NoSuchElementException; 5 and any other state give IllegalStateException, with the state
     * appended to the message.
     */
    public final RuntimeException createStateException() {
        byte current = this.state;
        if (current == 4) {
            return new NoSuchElementException();
        }

        if (current == 5) {
            return new IllegalStateException(ClientStreamTracer$1.equals("\u0011-?)=)1- icp$cgndln%", 120));
        }

        return new IllegalStateException(new StringBuilder()
                .append(ClientStreamTracer$1.equals("Phbpyohxhj/cesgq5yq8mr~<tjzr`vlv?&", 5))
                .append(this.state)
                .toString());
    }

    @Override
    public final sp0 getContext() {
        return kb1.a;
    }

    @Override
    public final boolean hasNext() {
        byte current;
        while (true) {
            current = this.state;
            if (current != 0) {
                break;
            }

            // Setting 5 before resuming means a re-entrant hasNext or next reaches
            // createStateException instead of resuming again. Clearing the field means each stored
            // continuation is resumed at most once.
            this.state = 5;
            Continuation step = this.continuation;
            step.getClass();
            this.continuation = null;
            step.resumeWith(Result.constructor_impl(Unit.INSTANCE));
        }

        if (current == 1) {
            throw null;
        }

        if (current == 2 || current == 3) {
            return true;
        }

        if (current == 4) {
            return false;
        }

        throw this.createStateException();
    }

    @Override
    public final Object next() {
        byte current = this.state;
        if (current != 0 && current != 1) {
            if (current == 2) {
                this.state = 1;
                throw null;
            }

            if (current != 3) {
                throw this.createStateException();
            }

            // Resetting to 0 makes the next hasNext resume for a fresh value, and nulling the
            // field drops the returned value's reference.
            this.state = 0;
            Object value = this.nextValue;
            this.nextValue = null;
            return value;
        }

        if (!this.hasNext()) {
            ThrowingDecoder.throwNoSuchElement();
            return null;
        }
        return this.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(StringDecoder.decode(3, "Lt`tf|`ee,d}/~~f3g`fgwkn~x=xpr!pfea+hfes+obbcurfz{{"));
    }

    @Override
    public final void resumeWith(Object result) {
        kotlin.a.b(result);
        this.state = 4;
    }
}
