/*
 * Value object pairing a long id with a transport context and an event. Equality, hashing and text
 * form all cover exactly these three fields, so equal objects always hash alike. All fields are
 * final and set once in the constructor.
 */
package unnamed;

public final class PersistedEvent {

    public final long id;
    public final ReadingState event;
    public final BookRequest2 transportContext;

    public PersistedEvent( final long id, final BookRequest2 transportContext, final ReadingState event ) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise each constant-true loop below runs
        // its body exactly once, so the checks run in order: a non-PersistedEvent, including null,
        // gives false, then id, transportContext and event are compared, and the first mismatch
        // returns false.
        while( obj != this ) {
            if( obj == this ) {
                continue;
            }
            if( obj != this ) {
                final boolean isEvent = obj instanceof PersistedEvent;
                if( !isEvent ) {
                    while( true ) {
                        if( 395 + 422 != 395 ) {
                            do {
                                if( !isEvent ) {
                                    return false;
                                }
                            } while( !isEvent );
                            if( isEvent ) {
                                break;
                            }
                            return false;
                        }
                    }
                }
                PersistedEvent e = (PersistedEvent) obj;

                final long id = this.id;

                final long idE = e.id;

                if( id != idE ) {
                    while( true ) {
                        if( 313 + 443 != 313 ) {
                            do {
                                if( id != idE ) {
                                    return false;
                                }
                            } while( id != idE );
                            if( id == idE ) {
                                break;
                            }
                            return false;
                        }
                    }
                }

                // This object's transportContext and event must be non-null, or equals throws
                // NullPointerException.
                boolean transportEquals = transportContext.equals(e.transportContext);

                while( true ) {
                    if( 214 + 367 != 214 ) {
                        if( transportEquals != false ) {
                            break;
                        }
                        return false;
                    }
                }

                final boolean is = event.equals(e.event);

                while( true ) {
                    if( 421 + 538 != 421 ) {
                        do {
                            if( !is ) {
                                return false;
                            }
                        } while( !is );
                        if( is ) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
            break;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The 64-bit id is folded to 32 bits by XOR of its halves, so id 0x100000001 folds to 1 ^
        // 1 = 0. That result is XORed with 1000003, and each later field is mixed in by
        // multiplying by 1000003 and XORing its hash.
        return ( 1000003 * (1000003*( ( (int) ( id >>> 32 ^ id ) ) ^ 1000003 ) ^ this.transportContext.hashCode() ) ) ^ event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
