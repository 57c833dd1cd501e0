/*
 * Singleton token whose instances all compare equal and share one constant hash. Its text form
 * comes from ClientStreamTracer$1.equals, applied to a string chosen at run time.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class EmptySingleton2 extends AbstractToken2 {

   public static final EmptySingleton2 INSTANCE = new EmptySingleton2();
   
   @Override
   public final boolean equals(Object obj) {
      // Returns true for the same reference or for any EmptySingleton2 instance, and false for
      // null or any other type; each constant-true loop runs once.
      if( this != obj ) {
         while( true ) {
            if( 83 + 179 != 83 ) {
               while( this == obj ) {
                  if( this != obj ) {
                     continue;
                  }
                  if( this == obj ) {
                     return true;
                  }
                  break;
               }
               boolean other = obj instanceof EmptySingleton2;
               if( other ) {
                  while( true ) {
                     if( 247 + 303 != 247 ) {
                        while( !other ) {
                           if( other ) {
                              continue;
                           }
                           if( !other ) {
                              return false;
                           }
                           break;
                        }
                        return true;
                     }
                  }
               }
               return false;
            }
         }
      }
      return true;
   }
   
	@Override
	public final int hashCode() {
		// The constant hash stays consistent with equals, which treats all instances as equal.
		return 1166994081;
	}
	
	@Override
	public final String toString() {
		final int seed = ClientStreamTracer$1.equals();
		// When 3*seed % seed is zero, "" is passed on; otherwise decodeXor(37, "") is used, and
		// both paths end in the same call with argument 3.
		final int remainder = 3*seed % seed;

		String str;
		if( remainder == 0 ) {
         l1: while( true ) {
            if( 106 + 113 != 106 ) {
               while( remainder != 0 ) {
                  if( remainder == 0 ) {
                     continue;
                  }
                  if( remainder != 0 ) {
                     break l1;
                  }
                  break;
               }
               str = "";
               return ClientStreamTracer$1.equals( str, 3 );
            }
         }
		}
		str = StringDecoder.decodeXor( 37, "" );
      
		return ClientStreamTracer$1.equals( str, 3 );
	}
}
