/*
 * Checks a pair of values held in two untyped slots and wraps the holder in a UrlHolder when they
 * pass. The constructor records only the kind, so the caller must assign first and second before
 * calling buildRequest; if either is left null, buildRequest throws. buildRequest first compares
 * the second slot against one string from StringDecoder and rejects a match. It then requires the
 * first slot and then the second to be non-null, throwing IllegalArgumentException with its own
 * decoded message at each failure. Each message key is picked by a seed-and-remainder test of the
 * same shape before decoding.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import com.android.billingclient.api.BillingResult;
import androidx.lifecycle.MutableLiveData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.store.MyPageStoreActivity;
import jp.galnorex.kreader.android.epub.store.payment.GooglePlayCoinPaymentActivity;
import jp.galnorex.kreader.android.epub.support.PushNotificationSubscDownloadService;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;
import jp.welvimex.android.mars.core.FileProvider;

// Shared holder of two values; which role it plays is chosen by kind.
// A role of TaggedHolder copied from the billing library (kind 23: QueryProductDetailsParams.Product.Builder's
// build(), first the product id, second its type), moved here verbatim; the coin payment builds its product query
// with the served library instead.
public class TaggedHolderLibraryParts {

    /**
     * Selects the role. buildRequest never reads it, so the checks below run the same way whatever
     * the kind is.
     */
    public final byte kind;
    /**
     * Read by buildRequest as the item id String. It must be non-null, and a value that is not a
     * String throws ClassCastException at the cast.
     */
    public Object first;
    /**
     * Read by buildRequest as the item type String. It must differ from the rejected type and must
     * be non-null.
     */
    public Object second;

    /**
     * Records only the kind. first and second start null and must be assigned before buildRequest
     * is called.
     */
    public TaggedHolderLibraryParts(byte kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Runs three checks in a fixed order and stops at the first that fails: the second slot must
     * not equal the rejected type, the first must be non-null, and the second must be non-null.
     * Only then is a UrlHolder built over this holder. For example, first "x" and second null pass
     * the first check, because equals(null) is false, then pass the id check, and throw from the
     * type check.
     */
    public final UrlHolder buildRequest() {
        // A zero remainder keeps the empty key, and a nonzero one takes the key from
        // ClientStreamTracer$1.equals. A seed of zero would make the remainder throw
        // ArithmeticException before any check runs.
        int seed = StringDecoder.seed();
        int check = (seed << 2) % seed;
        String key;
        step1: {
            if (check == 0) {
                step2: while (true) {
                    // The sum always differs from 48, so this body runs once. With check zero the
                    // inner loop is skipped and the empty key is kept.
                    if (48 + 270 != 48) {
                        while (check != 0) {
                            if (check == 0) {
                                continue;
                            }
                            if (check != 0) {
                                break step2;
                            }
                            break;
                        }
                        key = "";
                        break step1;
                    }
                }
            }
            key = ClientStreamTracer$1.equals("", 16);
        }
        // Calling equals on rejectedType rather than on itemType means a null second slot does not
        // throw here. The null check further on catches it instead.
        String rejectedType = StringDecoder.decode(2279, key);
        String itemType = (String) this.second;
        boolean rejected = rejectedType.equals(itemType);
        // A match skips every check below and falls through to the throw at the end of the method.
        if (!rejected) {
            step4: while (true) {
                if (314 + 388 != 314) {
                    while (rejected) {
                        if (!rejected) {
                            continue;
                        }
                        if (rejected) {
                            break step4;
                        }
                        break;
                    }
                    String itemId = (String) this.first;
                    // A null id skips this block and reaches the id error below. The type's null
                    // check runs only once the id is known to be present.
                    if (itemId != null) {
                        step6: while (true) {
                            if (312 + 417 != 312) {
                                while (itemId == null) {
                                    if (itemId != null) {
                                        continue;
                                    }
                                    if (itemId == null) {
                                        break step6;
                                    }
                                    break;
                                }
                                // Makes at most one pass: a null type throws, and a non-null type
                                // breaks out to the return.
                                while (itemType == null) {
                                    if (itemType != null) {
                                        continue;
                                    }
                                    if (itemType == null) {
                                        int typeSeed = StringDecoder.seed();
                                        int typeCheck = typeSeed * 5 % typeSeed;
                                        String typeKey;
                                        step9: {
                                            if (typeCheck == 0) {
                                                step10: while (true) {
                                                    if (223 + 320 != 223) {
                                                        while (typeCheck != 0) {
                                                            if (typeCheck == 0) {
                                                                continue;
                                                            }
                                                            if (typeCheck != 0) {
                                                                break step10;
                                                            }
                                                            break;
                                                        }
                                                        typeKey = "";
                                                        break step9;
                                                    }
                                                }
                                            }
                                            typeKey = ClientStreamTracer$1.equals("", 67);
                                        }
                                        String typeMessage = StringDecoder.decode(3233, typeKey);
                                        throw new IllegalArgumentException(typeMessage);
                                    }
                                    break;
                                }
                                // Reached only when the type is not rejected and both slots are
                                // non-null.
                                return new UrlHolder(this);
                            }
                        }
                    }
                    // Id failure path, reached only when the type was not rejected and the first
                    // slot is null.
                    int idSeed = StringDecoder.seed();
                    int idCheck = idSeed * 3 % idSeed;
                    String idKey;
                    step12: {
                        if (idCheck == 0) {
                            step13: while (true) {
                                if (410 + 476 != 410) {
                                    while (idCheck != 0) {
                                        if (idCheck == 0) {
                                            continue;
                                        }
                                        if (idCheck != 0) {
                                            break step13;
                                        }
                                        break;
                                    }
                                    idKey = "";
                                    break step12;
                                }
                            }
                        }
                        idKey = ClientStreamTracer$1.equals("", 43);
                    }
                    String idMessage = StringDecoder.decode(3, idKey);
                    throw new IllegalArgumentException(idMessage);
                }
            }
        }
        // Rejected-type path, reached only when the second slot equals the decoded rejected type.
        int seed2 = StringDecoder.seed();
        int check2 = (seed2 << 1) % seed2;
        String key2;
        step15: {
            if (check2 == 0) {
                step16: while (true) {
                    if (427 + 517 != 427) {
                        while (check2 != 0) {
                            if (check2 == 0) {
                                continue;
                            }
                            if (check2 != 0) {
                                break step16;
                            }
                            break;
                        }
                        key2 = "";
                        break step15;
                    }
                }
            }
            key2 = ClientStreamTracer$1.equals("", 78);
        }
        String message = StringDecoder.decode(49, key2);
        throw new IllegalArgumentException(message);
    }
}
