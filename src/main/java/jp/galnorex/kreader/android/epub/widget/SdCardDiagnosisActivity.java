/*
 * Runs an SD card diagnosis on an Android screen and offers to send its result, with a wait
 * enforced between sends. When the activity starts for the first time, it creates one
 * SdCardDiagnoser and shows an opening dialog. A granted permission request with code 88 builds
 * the report. The report runs the diagnoser's four steps in a fixed order, then copies the
 * diagnoser's per-view texts into the layout. Every dialog on this screen comes from buildDialog.
 */
package jp.galnorex.kreader.android.epub.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseReaderActivity;
import unnamed.ActionBarConfig;
import unnamed.SdCardDiagnoser;
import unnamed.CancelListener2;
import unnamed.ClickDispatcher2;
import unnamed.FeatureFlags;
import unnamed.PrefKeys;
import unnamed.SdCardDialogListener;
import unnamed.StringDecoder;
import unnamed.StringFormatter;

/**
 * SDカード診断スクリーンのアクティビティ
 */
public class SdCardDiagnosisActivity extends BaseReaderActivity {

    /**
     * 診断結果の送信間隔（ミリ秒）
     */
    public static int sendIntervalMillis;

    static {
        // Release builds wait 1800000 ms (30 minutes) between sends, and debug builds wait 600000
        // ms (10 minutes); onSendButtonClicked compares against this value.
        boolean isDebug = FeatureFlags.isDebug();
        if (!isDebug) {
            sendIntervalMillis = 1800000;
        } else {
            sendIntervalMillis = 600000;
        }
    }

    /**
     * Set once in onStart and kept across later starts, so showDiagnosisReport needs onStart to
     * have run first.
     */
    public SdCardDiagnoser diagnoser;
    /**
     * Holds the status header followed by the report text.
     */
    public String reportText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493239);
        ((ImageView) findViewById(2131297424)).setOnClickListener(new ClickDispatcher2(this, (byte) 27));
    }

    @Override
    public final void onPostCreate() {

    }

    @Override
    public final ActionBarConfig createStoreHelper() {
        return null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // 診断オブジェクトが既にある場合は何もしない
        if (this.diagnoser != null) {
            return;
        }

        /**
         * 診断作成
         */
        this.diagnoser = new SdCardDiagnoser(this);

        // Shows the dialog with the negative button and leaves it cancelable; listener variant 0
        // handles the positive button.
        buildDialog(this, 2131887470,
                true, true, new SdCardDialogListener(this, (byte) 0)).show();
    }

    /**
     * 診断画面構築
     */
    public final void showDiagnosisReport() {
        this.diagnoser.addEntry(ClientStreamTracer$1.equals("", 88));

        this.diagnoser.addEntry(ClientStreamTracer$1.equals("", 124));

        String reportDiag;
        TextView resultView = (TextView) findViewById(2131297410);
        // A non-null diagnoser result picks the header text and first background colour; otherwise
        // a fixed decoded header and the second colour are used.
        if (diagnoser.result != null) {
            resultView.setText(2131887449);
            reportDiag = (String) diagnoser.result;
            resultView.setBackgroundColor(Color.parseColor(StringDecoder.decode(1215, "")));
        } else {
            reportDiag = StringDecoder.decode(783, "");
            resultView.setText(2131887452);
            resultView.setBackgroundColor(Color.parseColor(StringDecoder.decode(301, "")));
        }
        this.reportText = reportDiag;

        // The four steps run in this order. An IOException from any of them replaces the report
        // with a fixed decoded text, but the header chosen above is kept.
        try {
            this.diagnoser.prepare();
            this.diagnoser.runDiagnosis();
            this.diagnoser.collectResults();
            this.diagnoser.buildReport();

            reportDiag = (String) this.diagnoser.report;

        } catch (IOException e) {
            reportDiag = StringDecoder.decode(6, "");
        }
        // reportText becomes the header followed by either the report or the failure text.
        this.reportText = StringFormatter.concat(new StringBuilder(), this.reportText, reportDiag);

        // 各項目の表示欄に診断結果を設定する
        for (Map.Entry<Integer, CharSequence> entry : ((HashMap<Integer, CharSequence>) this.diagnoser.viewTexts).entrySet()) {
            // Each map key is used as a view id, and an id with no matching view in this layout is
            // skipped.
            TextView view = (TextView) findViewById(entry.getKey());
            if (view != null) {
                view.setText(entry.getValue());
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        ClientStreamTracer$1.equals("", 69);
        ClientStreamTracer$1.equals("", 231);

        // Only the first permission and the first grant result are read, so empty arrays would
        // throw ArrayIndexOutOfBoundsException.
        String strD = permissions[0];

        ClientStreamTracer$1.equals("", 481);

        int intResult = grantResults[0];
        // Only request code 88 with a granted result shows the report; a denial or any other code
        // closes the activity.
        switch (requestCode) {
            case 88:
                if (intResult == PackageManager.PERMISSION_GRANTED) {
                    showDiagnosisReport();
                    break;
                } else {
                    finish();
                    break;
                }
            default:
                finish();
                break;
        }
    }

    /**
     * The stored time defaults to 0, so the first send always passes the check. For example, with
     * the time last sent at T and an interval of 1800000, a click at T+1200000 fails and shows the
     * wait message.
     */
    public void onSendButtonClicked(View view) {
        // 前回送信時刻
        long lastTime = getSharedPreferences(
                PrefKeys.prefsName, Context.MODE_PRIVATE).getLong(PrefKeys.lastSentTimeKey, 0L);
        StringDecoder.decode(3721, "");
        long interval = sendIntervalMillis;

        StringDecoder.decode(3, "");

        System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();
        // 前回の送信から送信間隔が過ぎていれば送信できる
        if (lastTime + interval <= currentTime) {
            // The dialog that allows sending has no negative button, cannot be cancelled, and
            // routes its positive button to listener variant 1.
            buildDialog(this, 2131887468,
                    true, false, new SdCardDialogListener(this, (byte) 1)).show();
        } else {
            buildDialog(this, 2131887467,
                    true, true, null).show();
        }
    }

    /**
     * SDカードダイアログ
     *
     * @param context ダイアログを表示するコンテキスト
     * @param message メッセージの文字列リソースID
     * @param enableEmail メールボタンを表示するか
     * @param enableOk false のときダイアログをキャンセル不可にする
     * @param listener 肯定ボタンのリスナー
     * @return 構築したビルダー
     */
    public final AlertDialog.Builder buildDialog(Context context, int message,
            boolean enableEmail, boolean enableOk, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131952007);

        builder.setMessage(message);

        if (enableEmail) {
            builder.setNegativeButton(2131886491,
                    new SdCardDialogListener(this, (byte) 2));
        }
        // When enableOk is true, the builder keeps its default and the dialog stays cancelable.
        if (!enableOk) {
            builder.setCancelable(false);
        }

        builder.setOnCancelListener(new CancelListener2((byte) 17));

        // The positive button is always added; with a null listener, as in the wait message, it
        // only dismisses the dialog.
        builder.setPositiveButton(2131887352, listener);

        return builder;
    }

    @Override
    public final void onAfterSetup() {

    }

}
