package unnamed;

// The handler of one message of a pigeon channel of the external (Flutter) component: it gets the decoded message
// and answers through the reply (NativeDelegatorDispatcher for the delegator api, KindDispatcher's uncreated-roles holder for the screen api's close).
public interface DelegatorCallback {
    void dispatch(Object message, ActivityState reply);
}
