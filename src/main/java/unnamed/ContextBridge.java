/*
 * A single class implements several listener and file-handling interfaces, and a byte kind picks
 * its behaviour. Almost every callback is empty, so instances act as no-op listeners. The only
 * method that does real work is canHandleUri. It moves a directory whose name starts with a
 * computed prefix from its plain parent-plus-name path to a path derived from that text, handling
 * clashes with an existing target or a backup file. The only state is the final kind, set once in
 * a constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import kotlin.Unit;

import util001.framework.init.InitConstants;

/**
 * Only toString reads kind to choose a result. The other overrides behave the same whatever the
 * kind.
 */
public class ContextBridge implements Runnable, FileOpener, ResultListener, FileMigration, ListChangeListener, CompletionListener {
   /**
    * Kinds 0, 1 and 3 get shared constants, so callers can reuse these instances instead of
    * allocating new ones.
    */
   public static final ContextBridge ZERO = new ContextBridge((byte) 0);
   public static final ContextBridge ONE = new ContextBridge((byte) 1);
   public static final ContextBridge THREE = new ContextBridge((byte) 3);
   public final byte kind;

   public ContextBridge(byte kind) {
      this.kind = kind;
   }

   /**
    * The executor is ignored and kind is fixed at 10. The instance behaves like any other non-13
    * kind.
    */
   public ContextBridge(BackgroundExecutor executor) {
      this.kind = 10;
   }


   private final void onItemsAdded(ArrayList list) {
   }

   private final void onItemsRemoved(ArrayList list) {
   }


   @Override
   public final boolean canHandleUri(FileWrapper file) {
      String name = file.getName();
      // The result of the seed test picks which string the prefix lookup receives.
      int seed = ClientStreamTracer$1.equals();
      boolean startsWith = name.startsWith(ClientStreamTracer$1.equals(
            seed * 3 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 117), -71));
      // Names without the prefix skip all file work and fall through to return false.
      if (startsWith) {
         String childName = file.getName();
         StringBuilder builder = new StringBuilder().append(file.getParentPath());
         String separator = InitConstants.PATH_SEPARATOR;
         StringBuilder targetBuilder = builder.append(separator).append(childName);
         int seed1 = ClientStreamTracer$1.equals();
         // targetBuilder holds parent, separator and name. The target path is whatever c derives
         // from that text, not the text itself.
         String targetPath = com.adjust.sdk.sig.v3.c(481,
               (seed1 << 1) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 5), targetBuilder);
         FileWrapper target = new FileWrapper(targetPath);
         // If the migrated directory already exists, the entry counts as handled and nothing on
         // disk is touched.
         if (target.exists() && target.isDirectory()) {
            file.getName();
            int seed2 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(75, ""), 4);
            return true;
         }

         // The source is the plain, underived parent-plus-name path. It is the same text that was
         // given to c above.
         String sourcePath = file.getParentPath() + separator + childName;
         FileWrapper source = new FileWrapper(sourcePath);
         if (source.exists() && source.isDirectory()) {
            StringBuilder backupBuilder = new StringBuilder();
            backupBuilder.append(file.getParentPath());
            backupBuilder.append(separator);
            int seed2 = ClientStreamTracer$1.equals();
            // The backup path extends parent plus separator with the name through appendEquals,
            // and c then finishes it. The returned hash feeds the next selector expression.
            int hash = TextFormatter.appendEquals(32,
                  (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(42, ""), backupBuilder, childName);
            String backupPath = com.adjust.sdk.sig.v3.c(5,
                  hash * 5 % hash == 0 ? "" : ClientStreamTracer$1.equals("", 84), backupBuilder);
            FileWrapper backup = new FileWrapper(backupPath);
            // A leftover backup file is removed before the move. The result then depends only on
            // whether renameTo succeeds.
            if (backup.exists() && backup.isFile()) {
               FileUtils2.deleteRecursive(backup);
               boolean renamed = source.renameTo(target);
               file.getName();
               int seed3 = ClientStreamTracer$1.equals();
               ClientStreamTracer$1.equals(seed3 * 3 % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 103), 6);
               int seed4 = ClientStreamTracer$1.equals();
               ClientStreamTracer$1.equals(seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decode(82, ""), 6);
               return renamed;
            }

            // A plain file already sits at the target, so the source directory is deleted instead
            // of moved, and the method reports false.
            if (target.exists() && target.isFile()) {
               FileUtils2.deleteFile(source);
               file.getName();
               int seed3 = ClientStreamTracer$1.equals();
               ClientStreamTracer$1.equals((seed3 << 1) % seed3 == 0 ? "" : ClientStreamTracer$1.equals("", 98), -17);
               return false;
            }

            // No backup and no clash: the directory is renamed. A failed renameTo surfaces as
            // false, and the source stays in place.
            boolean renamed = source.renameTo(target);
            file.getName();
            int seed3 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals((seed3 << 2) % seed3 == 0 ? "" : StringDecoder.decode(47, ""), -22);
            int seed4 = ClientStreamTracer$1.equals();
            ClientStreamTracer$1.equals(seed4 * 3 % seed4 == 0 ? "" : ClientStreamTracer$1.equals("", 41), 215);
            return renamed;
         }
      }

      // The name lookup and the computed string here are discarded. Only the false return matters
      // to callers.
      file.getName();
      int seed1 = ClientStreamTracer$1.equals();
      ClientStreamTracer$1.equals((seed1 << 2) % seed1 == 0 ? "" : StringDecoder.decode(121, ""), 595);
      return false;
   }

   /**
    * The kind is read into a local and never used, so this overload has no effect.
    */
   public final void onListChanged(ArrayList list) {
      byte kind = this.kind;
   }

   // The shared instances listen to nothing: every event is ignored.
   @Override
   public final void onListChanged(ArrayList oldList, ArrayList newList, boolean isOnline) {
   }

   @Override
   public final void onLoading() {
   }

   @Override
   public final void onResult(ResultCode result) {
   }

   @Override
   public final void onNext(ResultCode value) {
   }

   public final void onReset() {
   }

   public final void onProgress(int progress) {
   }

   public final void onFinish() {
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      // Only kind 13 gets a computed string. Every other kind, including the shared 0, 1, 3 and
      // the executor's 10, falls back to Object's default.
      switch (this.kind) {
         case 13: {
            int seed = ClientStreamTracer$1.equals();
            return ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : StringDecoder.decode(48, ""), 6);
         }
         default:
            return super.toString();
      }
   }

}
