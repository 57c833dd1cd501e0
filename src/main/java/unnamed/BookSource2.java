/*
 * Serializable holder for four strings (token, device id, refresh token and user id) fixed at
 * construction. It also has a static SEPARATOR that is computed once when the class loads.
 */
package unnamed;

import java.io.Serializable;

public final class BookSource2 implements Serializable {

	public static final String SEPARATOR;
	static {
		// If 4*seed % seed is nonzero, str is decodeXor(94, ""); otherwise the labelled block
		// falls through and str stays "".
		final int seed = StringDecoder.randomPositiveInt();
		final int remainder = 4*seed % seed;

		String str;
      l1: {
		   if( remainder != 0 ) {
            l2: while( true ) {
               if( 400 + 548 != 400 ) {
                  while( remainder == 0 ) {
                     if( remainder != 0 ) {
                        continue;
                     }
                     if( remainder == 0 ) {
                        break l2;
                     }
                     break;
                  }
                  str = StringDecoder.decodeXor( 94, "" );
                  break l1;
               }
            }
         }
			str = "";
      }
      // Whichever value str took, SEPARATOR is decoded from it with key 1435.
      SEPARATOR = StringDecoder.decodeXor( 1435, str );
	}

	public final String token;
	public final String deviceId;
	public final String refreshToken;
	public final String userId;

	public BookSource2( final String token, final String deviceId, final String refreshToken, final String userId ) {
		this.token = token;
		this.deviceId = deviceId;
      this.refreshToken = refreshToken;
		this.userId = userId;
	}
}
