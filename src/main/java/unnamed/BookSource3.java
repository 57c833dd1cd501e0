package unnamed;

import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.zip.ZipException;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookSource3 {
   public final Uri uri;
   public BookSourceListener listener;
   public ErrorType errorType;
   // 0 when source holds a CacheBackedSource, otherwise an EpubDocument
   public byte sourceType;
   public Object source;

   public BookSource3(Uri uri, BookSourceListener listener) {
      this.uri = uri;
      this.listener = listener;
   }

   public BookSource3(Uri uri, BookSourceListener listener, String secretKeyPassword, String decryptedKey) {
      this(uri, listener, secretKeyPassword, null, decryptedKey, null, null, null);
      this.sourceType = (byte)1;
   }

   public BookSource3(Uri uri, BookSourceListener listener, String secretKeyPassword, String encryptedKey, String decryptedKey, BookEntrySource sourceType, String sourceId, HashMap keyMap) {
      this(uri, listener);
      this.sourceType = (byte)1;
      this.listener = listener;
      if(secretKeyPassword != null && secretKeyPassword.length() > 0) {
         if(encryptedKey != null) {
            String keyName = ApplicationStatus.secretKeyName;

            try {
               FileWrapper file = new FileWrapper(this.getFilePath());
               EncryptedEpubStreamHandler handler = new EncryptedEpubStreamHandler(file, encryptedKey.getBytes(), secretKeyPassword, sourceType, sourceId, keyMap);
               this.source = handler;
            } catch (FileNotFoundException e) {
               this.errorType = ErrorType.FILE_NOT_FOUND;
               this.listener.onError(this.errorType, e);
            } catch (ZipException e) {
               this.errorType = ErrorType.ZIP_ERROR;
               this.listener.onError(this.errorType, e);
            } catch (IOException e) {
               throw new Error(e);
            }
            return;
         }

         String keyName = ApplicationStatus.secretKeyName;

         try {
            FileWrapper file = new FileWrapper(this.getFilePath());
            int seed = StringDecoder.seed();
            int check = 3 * seed % seed;
            String encoded;
            if(check == 0) {
               encoded = "v3.o{|p\u007fjy";
            } else {
               encoded = ClientStreamTracer$1.equals("[ao+iumj|b2vuv~7uvho}q>k((,$", 40);
            }

            byte[] keyBytes = decryptedKey.getBytes(StringDecoder.decode(1215, encoded));
            byte[] decrypted = AppState.decrypt(new ByteArrayInputStream(keyBytes), secretKeyPassword.toCharArray());
            EncryptedEpubStreamHandler handler = new EncryptedEpubStreamHandler(file, decrypted, secretKeyPassword, sourceType, sourceId, (HashMap)null);
            this.source = handler;
         } catch (FileNotFoundException e) {
            this.errorType = ErrorType.FILE_NOT_FOUND;
            this.listener.onError(this.errorType, e);
         } catch (ZipException e) {
            this.errorType = ErrorType.ZIP_ERROR;
            this.listener.onError(this.errorType, e);
         } catch (IOException e) {
            throw new Error(e);
         } catch (GeneralSecurityException e) {
            throw new Error(e);
         }
         return;
      }

      String keyName = ApplicationStatus.secretKeyName;

      try {
         FileWrapper file = new FileWrapper(this.getFilePath());
         if(!file.isSymlink() && !file.isAbsolute()) {
            return;
         }

         ZipEntrySource zipSource = new ZipEntrySource(this.getFilePath());
         this.source = zipSource;
      } catch (FileNotFoundException e) {
         this.errorType = ErrorType.FILE_NOT_FOUND;
         this.listener.onError(this.errorType, e);
      } catch (ZipException e) {
         this.errorType = ErrorType.ZIP_ERROR;
         this.listener.onError(this.errorType, e);
      } catch (IOException e) {
         this.errorType = ErrorType.IO_ERROR;
         this.listener.onError(this.errorType, e);
      }
   }

   public BookSource3(Uri uri, BaseReaderActivity activity, CacheEntry2 cacheEntry, String password, BookSourceListener listener) {
      this(uri, listener);
      this.sourceType = (byte)0;
      this.listener = listener;
      FileWrapper file = new FileWrapper(this.getFilePath());
      if(!file.isSymlink()) {
         if(!file.isAbsolute()) {
            return;
         }

         this.source = new CachedResourceStream(activity, file.getName(), password, cacheEntry);
         return;
      }

      try {
         this.source = new FileEpubSource(file, password, cacheEntry);
      } catch (FileNotFoundException e) {
         this.errorType = ErrorType.FILE_NOT_FOUND;
         this.listener.onError(this.errorType, e);
      } catch (ZipException e) {
         this.errorType = ErrorType.ZIP_ERROR;
         this.listener.onError(this.errorType, e);
      } catch (IOException e) {
         throw new Error(e);
      }
   }

   public final Source3 getContent() {
      switch(this.sourceType) {
      case 0:
         return (CacheBackedSource)this.source;
      default:
         return (EpubDocument)this.source;
      }
   }

   public final String getFilePath() {
      if(this.uri == null) {
         return null;
      } else {
         int seed = StringDecoder.seed();
         int check = (seed << 1) % seed;
         String encoded;
         if(check == 0) {
            encoded = "`ndl";
         } else {
            encoded = StringDecoder.decode(90, "\u000e3=)~>,-b,17f4?(#%?m- =<7=0u>2*f");
         }

         String path;
         if(StringDecoder.decode(6, encoded).equals(this.uri.getScheme())) {
            path = this.uri.getPath();
         } else {
            path = null;
         }

         return path;
      }
   }

   public final ConfigSource2 getMetadata() {
      byte type = this.sourceType;
      Object content = this.source;
      switch(type) {
      case 0:
         return ((CacheBackedSource)content).getConfigSource();
      default:
         EpubDocument document = (EpubDocument)content;
         if(document == null) {
            return null;
         }

         return document.readPackage();
      }
   }

   public final void reset() {
      byte type = this.sourceType;
      Object content = this.source;
      switch(type) {
      case 0:
         ((CacheBackedSource)content).session = null;
         break;
      default:
         EpubDocument document = (EpubDocument)content;
         if(document != null) {
            document.spreadMode = (byte)2;
         }
      }

   }
}
