package jp.galnorex.externalcomponents.delegator;

import android.os.Bundle;

import jp.galnorex.externalcomponents.ExternalComponentConfig;
import jp.galnorex.externalcomponents.ExternalComponentThemeMode;

import unnamed.Action2;

/**
 * 外部コンポーネント向けの各種情報の提供処理を実装する。
 */
public interface ExternalComponentDelegator {

  /** アプリテーマモードを取得 */
  ExternalComponentThemeMode getThemeMode();

  /** 外部コンポーネント起動に必要な値を保持する [ExternalComponentConfig]を取得 */
  ExternalComponentConfig getExternalComponentConfig();

  /** BookWalkerのcookieの取得処理の移譲 */
  void fetchGalnoRexCookie(
      Action2 onSuccessFetchCookie,
          Action2 onFailureFetchCookie
  );

  /** 外部コンポーネントからのイベントログを送信 */
  void sendEventLogByExtComponent(String name, Bundle params);

  /** 外部コンポーネントからのクラッシュログを送信 */
  void sendCrashLogByExtComponent(Exception error);
}
