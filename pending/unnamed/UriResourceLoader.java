package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

public final class UriResourceLoader implements ResourceDecoder{
   public final byte mode;
   public final Object target;

   public UriResourceLoader(Context context) {
      mode = 1;
      target = context.getApplicationContext();
   }

   public UriResourceLoader(BitmapPool bitmapPool) {
      mode = 0;
      target = bitmapPool;
   }

@Override
   public final DelegateSource decode(Object input, int width, int height, DigestibleMap options) {
      switch (mode) {
         case 0: {
            final BitmapHolder el = ((BitmapHolder) input);
            final var source = ((BitmapPool)target);
     
            final var wrapped = el.getBitmap();
            if (wrapped == null) return null;

            return new BitmapResource(source, wrapped);
         }
         default: {
            Uri uri = (Uri) input;
            String authority = uri.getAuthority();
            final Context context = (Context)target;
            Context targetContext = (authority.equals(context.getPackageName())) ? context : null;
            Context resolverContext = targetContext;
      
            if (targetContext == null) {
               try {
                  resolverContext = context.createPackageContext(authority, 0);
               } catch(PackageManager.NameNotFoundException ex) {
         
                  if (!authority.contains(context.getPackageName())) {
                     throw new IllegalArgumentException(ClientStreamTracer$1.equals("\0&!%//l9!o?3&2=;v477.>$)~0r!wmv`ehogcqii.Zbx2u{g{vl9|tn'>", -26) + uri, ex);
                  }
                  resolverContext = context;
               }
            }
            List<String> segments = uri.getPathSegments();
            int resId;
      
            if (segments.size() == 2) {
               List<String> idSegments = uri.getPathSegments();
               String resourceAuthority = uri.getAuthority();
               String resType = idSegments.get(0);
               String name = idSegments.get(1);
               resId = resolverContext.getResources().getIdentifier(name, resType, resourceAuthority);
         
               if (resId == 0) {
                  // fall back to the system resources
                  resId = Resources.getSystem().getIdentifier(name, resType, ClientStreamTracer$1.equals("66=(459", 1911));
            
                  if (resId == 0) {
                     throw new IllegalArgumentException(ClientStreamTracer$1.equals("Eeljbl)~d,kgat1`vgzce{|:rx=xpr;\"", 3) + uri);
                  }

               }

            } else if (segments.size() == 1) {
               try {
                  resId = Integer.parseInt(uri.getPathSegments().get(0));
               } catch(NumberFormatException ex) {
                  throw new IllegalArgumentException(ClientStreamTracer$1.equals("\u0011+4\"+&-%%7++p\u0004 :t39%58.a|", 100) + uri, ex);
               }
            } else {
               throw new IllegalArgumentException(ClientStreamTracer$1.equals("D|aqvypvp`~x=Km)a$,6('3ri", 49) + uri);
            }
            Drawable resource = CollectionUtils.loadDrawable(context, resolverContext, resId, null);
      
            if (resource == null) return null;
            else return new DrawableHolder(resource, (byte)1);
         }
      }

   }
@Override
   public final boolean canHandle(Object object, DigestibleMap options) {
      switch (mode) {
         case 0: {
            return true;
         }
         default: { 

         Uri uri = (Uri) object;
         String scheme = uri.getScheme();
         return (scheme.equals(ClientStreamTracer$1.equals(")'.9#$*a\"4!<!'52", 72)));

         }
      }
  }
}
