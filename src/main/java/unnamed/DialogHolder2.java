/*
 * Builds a dialog's content. A LoadingDialog is created for the activity, and a layout is inflated
 * through the activity's layout inflater and added as the dialog content. Its title, message,
 * check box, detail, button and footer views are looked up once and kept in final fields. The
 * presenter, handler and controller fields are not set in the constructor.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

public final class DialogHolder2 {

 public CheckedChangeHandler2 presenter;
 public MultiClickListener handler;
 public final TextView buttonView;
 public final CheckBox checkBox;
 public ClickActionListener2 controller;
 public final LoadingDialog dialogBuilder;
 public final TextView detailView;
 public final TextView footerView;
 public final TextView messageView;
 public final View rootView;
 public final TextView titleView;

 public DialogHolder2(Activity activity) {
  dialogBuilder = new LoadingDialog(activity, 0);
  // The service name is produced by the string decoder.
  int seed = ClientStreamTracer$1.equals();
  // The check decides which string feeds the second equals call, which yields the service name.
  int check = seed * 5 % seed;
  String serviceKey;
  if (check != 0) {
   serviceKey = ClientStreamTracer$1.equals("", 111);
  } else {
   serviceKey = "";
  }
  LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(
      ClientStreamTracer$1.equals(serviceKey, 6));
  rootView = layoutInflater.inflate(2131493004, null, false);
  
  // LayoutParams(-1, -2) makes the content match the dialog's width and wrap its height.
  dialogBuilder.addContentView(rootView, new ViewGroup.LayoutParams(-1, -2));
  titleView = (TextView) rootView.findViewById(2131297175);
  messageView = (TextView) rootView.findViewById(2131297172);
  checkBox = (CheckBox) rootView.findViewById(2131297168);
  detailView = (TextView) rootView.findViewById(2131297170);
  LinearLayout layout = (LinearLayout) rootView.findViewById(2131297169);
  buttonView = (TextView) rootView.findViewById(2131297167);
  footerView = (TextView) rootView.findViewById(2131297173);
 }
}
