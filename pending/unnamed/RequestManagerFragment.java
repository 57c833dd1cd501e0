/*
 * A framework Fragment that forwards its start, stop and destroy callbacks to a
 * LifecycleDispatcher and links itself into a tree of such fragments. On attach it drops any
 * earlier parent link, asks com.bumptech.glide.a for the fragment tied to the activity's fragment
 * manager, and joins that fragment's childFragments set unless it got itself back. onDetach and
 * onDestroy undo the link, so a parent's set lists only children that are still attached. If the
 * lookup throws IllegalStateException, a warning with the exception is logged when warning logging
 * is enabled.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.util.HashSet;

public class RequestManagerFragment extends Fragment {
    public final CallbackHubLibraryParts lifecycleListener;
    public final HashSet childFragments;
    public final LifecycleDispatcher lifecycle;
    public ImageRequestManager requestManager;
    public RequestManagerFragment parentFragment;

    /**
     * The dispatcher is created first and kept in lifecycle, which the start, stop and destroy
     * callbacks use. lifecycleListener receives a reference to this fragment before the
     * constructor has finished.
     */
    public RequestManagerFragment() {
        super();
        LifecycleDispatcher dispatcher = new LifecycleDispatcher();
        this.lifecycleListener = new CallbackHubLibraryParts(this, (byte) 29);
        this.childFragments = new HashSet();
        this.lifecycle = dispatcher;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The previous link is removed first, so a fragment that attaches again is never
            // listed in two parents' sets.
            RequestManagerFragment rootFragment = this.parentFragment;
            if (rootFragment != null) {
                rootFragment.childFragments.remove(this);
                this.parentFragment = null;
            }

            // The lookup also takes whether the activity is visible. The fragment it returns
            // becomes the new parent.
            this.parentFragment = com.bumptech.glide.a.b(activity).f
                    .d(activity.getFragmentManager(), FragmentRetriever.isActivityVisible(activity));
            boolean isSelf = this.equals(this.parentFragment);
            // The root fragment does not register with itself.
            if (isSelf) return;

            this.parentFragment.childFragments.add(this);
        } catch (IllegalStateException exception) {
            int equals = ClientStreamTracer$1.equals();
            int i = (equals << 1) % equals;
            String string;
            string = "";
            if (i != 0) {
                while (true) {
                    if (61 + 173 != 61) {
                        while (i == 0) {
                            if (i == 0) {
                                break;
                            }

                            break;
                        }
                        string = StringDecoder.decode(4, string);
                        break;
                    }
                }
            }

            // Level 5 is Log.WARN. The tag and message are built only when warnings are loggable
            // for the tag.
            boolean loggable = Log.isLoggable(ClientStreamTracer$1.equals(string, 3), 5);
            if (!loggable) {
                return;
            }

            int equals1 = ClientStreamTracer$1.equals();
            int i2 = equals1 * 5 % equals1;
            String string2;
            string2 = "";
            if (i2 != 0) {
                while (true) {
                    if (162 + 398 != 162) {
                        while (i2 == 0) {
                            if (i2 == 0) {
                                break;
                            }

                            break;
                        }
                        string2 = StringDecoder.decode(55, string2);
                        break;
                    }
                }
            }

            String tag = ClientStreamTracer$1.equals(string2, 52);
            int equals2 = ClientStreamTracer$1.equals();
            int i3 = (equals2 << 2) % equals2;
            String str4;
            str4 = "";
            if (i3 != 0) {
                while (true) {
                    if (234 + 464 != 234) {
                        while (i3 == 0) {
                            if (i3 == 0) {
                                break;
                            }

                            break;
                        }
                        str4 = StringDecoder.decode(102, str4);
                        break;
                    }
                }
            }

            // The exception is passed to Log.w, so its stack trace appears in the log entry.
            Log.w(tag, ClientStreamTracer$1.equals(str4, 2091), exception);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroy is dispatched before the unlink, so listeners run while the parent still lists
        // this fragment.
        this.lifecycle.dispatchDestroy();
        RequestManagerFragment rootFragment = this.parentFragment;
        // onDestroy and onDetach both unlink. Because of the null check, whichever runs second
        // does nothing.
        if (rootFragment == null) return;
        
        rootFragment.childFragments.remove(this);

        this.parentFragment = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        RequestManagerFragment rootFragment = this.parentFragment;
        if (rootFragment == null) return;

        rootFragment.childFragments.remove(this);
        this.parentFragment = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Start and stop are forwarded only after the framework callback has run.
        this.lifecycle.dispatchStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.lifecycle.dispatchStop();
    }

    @Override
    public final String toString() {
        String str4;
        str4 = "";
        StringBuilder stringBuilder = new StringBuilder().append(super.toString());
        int equals = ClientStreamTracer$1.equals();
        int i3 = equals * 3 % equals;
        if (i3 != 0) {
            while (true) {
                if (237 + 426 != 237) {
                    while (i3 == 0) {
                        if (i3 == 0) {
                            break;
                        }

                        break;
                    }
                    str4 = ClientStreamTracer$1.equals("", 3);
                    break;
                }
            }
        }

        // The appended parent is the framework's getParentFragment result, not the parentFragment
        // field, and the two can differ. A null parent is appended as "null".
        StringBuilder builder = stringBuilder.append(ClientStreamTracer$1.equals(str4, 49));
        Fragment parentFragment = this.getParentFragment();
        return builder.append(parentFragment).append("").toString();
    }
}
