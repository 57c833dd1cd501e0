/*
 * Collects unrelated static helpers in a companion object, plus an abstract contract for a view
 * host whose subclasses supply lifecycle, key and state hooks. The helpers cover several jobs:
 * reflection lookups that do nothing once ErrorReporter lists this class as crashing; colour
 * luminance and blending; reading whole streams into org.json values; and a one-string XML file
 * guarded by LOCK. Further helpers give overflow-clamped atomic counters and coroutine suspension
 * until a view is laid out or a channel closes. The longest routine reads a profile asset, checks
 * its headers, transcodes it in memory, writes it under a file lock, and then stamps the package
 * update time so a later unforced call can skip the work. The instance members at the end wrap
 * atomic field updaters for a future's listeners, waiters and value.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.util.Xml
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.grpc.`ClientStreamTracer$1`
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import util001.framework.init.AA

/**
 * Subclasses implement the abstract view hooks; the companion helpers keep no per-instance state
 * and can be called without an instance.
 */
abstract class JsonUtils {

    companion object {

        val helper = ApkEntryHelper(18)

        /**
         * Both saveStringPref and readStringPref synchronize on this object, so within one process
         * a write and a read of the backing file never interleave.
         */
        val LOCK = Any()

        /**
         * Adds the element hash codes, with null counting as 0, so the result does not depend on
         * iteration order; for example {1, 2} gives 3, and a sum past Int.MAX_VALUE wraps.
         */
        fun hashCodeOfSet(a:Set<*>):Int{
            return a.fold(0){z,b->z+(b?.hashCode()?:0)}
        }

        /**
         * Returns null without calling anything when this class is already listed as crashing.
         * IllegalAccessException and InvocationTargetException also give a silent null, and any
         * other throwable, such as a ClassCastException from the cast, is reported and gives null.
         * A null result therefore cannot be told apart from a method that returned null.
         */
        fun invokeMethod(type:Class<*>,method:Method,target:Any?,vararg args:Any?):Any?{
            if(ErrorReporter.crashingClasses.contains(JsonUtils::class.java))
                return null
            try{
                // The cast checks that a non-null target is an instance of type; a null target is
                // passed on unchanged, as Method.invoke requires for static methods.
                val receiver=if(target!=null) type.cast(target) else target
                return try{
                    method.invoke(receiver,*args)
                }catch(e:IllegalAccessException){
                    null
                }catch(e:InvocationTargetException){
                    null
                }
            }catch(e:Throwable){
                ErrorReporter.handleThrowable(e,JsonUtils::class.java)
            }
            return null
        }

        /**
         * Converts each channel from sRGB to linear light and multiplies by the sRGB-to-XYZ matrix
         * into a 3-slot buffer. It then returns true when Y/100, the relative luminance, exceeds
         * 0.5. White gives Y = (0.2126+0.7152+0.0722)*100 = 100, so the result is true; opaque
         * black gives 0, so it is false. The input 0 returns false before any work.
         */
        fun isDarkColor(a:Int):Boolean{
            if(a==0)
                return false
            // Reuses the buffer held in ColorMath.tempArray, creating and storing one on first
            // use, so repeated calls do not allocate.
            val ch=(ColorMath.tempArray.get() as DoubleArray?)?:DoubleArray(3).apply { ColorMath.tempArray.set(this) }
            val r=Color.red(a)
            val g=Color.green(a)
            val b=Color.blue(a)
            val operR:Double
            val operG:Double
            val operB:Double
            if(ch.size!=3){
                Errors.fail("")
                return false
            }
            var aa=r.toDouble()/255.0
            // This is the standard sRGB linearisation: a straight segment divided by 12.92 below
            // 0.04045, otherwise ((v+0.055)/1.055)^2.4. For channel value 128, v is about 0.502,
            // which maps to about 0.216, so mid-grey has Y near 21.6 and returns false.
            aa=if(aa<0.04045) aa/12.92 else Math.pow((aa+0.055)/1.055,2.4)
            operR=aa
            var bb=g.toDouble()/255.0
            bb=if(bb<0.04045) bb/12.92 else Math.pow((bb+0.055)/1.055,2.4)
            operG=bb
            var cc=b.toDouble()/255.0
            cc=if(cc<0.04045) cc/12.92 else Math.pow((cc+0.055)/1.055,2.4)
            operB=cc
            // These are the three rows of the sRGB-to-XYZ matrix. Only ch[1] (Y) decides the
            // result; ch[0] and ch[2] are only written into the buffer.
            ch[0]= (0.4124 * operR + 0.3576 * operG + 0.1805 * operB)*100.0
            ch[1]= (0.2126 * operR + 0.7152 * operG + 0.0722 * operB)*100.0
            ch[2]= (0.0193 * operR + 0.1192 * operG + 0.9505 * operB)*100.0
            aa=ch[1]/100.0
            return aa>0.5
        }

        /**
         * Scales the alpha of base by the factor alpha and rounds, so an alpha of 255 with 0.5
         * gives round(127.5) = 128. It then passes the faded colour and overlay to
         * ColorMath.compositeColors in that order.
         */
        fun applyAlphaOverlay(overlay:Int,alpha:Float,base:Int):Int{
            val baseAlpha=Color.alpha(base)
            val a=ColorMath.setAlphaComponent(base, Math.round(baseAlpha*alpha))
            return ColorMath.compositeColors(a,overlay)
        }

        /**
         * Reads every line and joins the lines without their terminators; for JSON this only drops
         * whitespace. Read and parse failures are both rethrown as SyncException. The stream is
         * not closed here, so the caller still owns it. An unknown charset name throws from
         * Charset.forName and is not wrapped.
         */
        fun readJsonObject(a:InputStream):JSONObject{
            val b= Charset.forName(`ClientStreamTracer$1`.equals("", 100))
            val e= BufferedReader(InputStreamReader(a, b))
            val sb=StringBuilder()
            return try{
                while(true){
                    val line=e.readLine()?:break
                    sb.append(line)
                }
                JSONObject(sb.toString())
            }catch(s:IOException){
                throw SyncException(s)
            }catch(s:JSONException){
                throw SyncException(s)
            }
        }

        /**
         * Same line-joining read as readJsonObject, but it parses the text as a JSONArray and uses
         * its own charset lookup. Read and parse errors are wrapped in SyncException, and the
         * stream is left open.
         */
        fun readJsonArray(a:InputStream):JSONArray{
            val e= BufferedReader(InputStreamReader(a, Charset.forName(StringDecoder.decode(90, ""))))
            val sb=StringBuilder()
            return try{
                while(true){
                    val line=e.readLine()?:break
                    sb.append(line)
                }
                JSONArray(sb.toString())
            }catch(s:IOException){
                throw SyncException(s)
            }catch(s:JSONException){
               throw SyncException(s)
            }
        }

        /**
         * Maps indexes 0 to 5 onto the values 1 to 6 by scanning the table, so 3 gives 4. Any
         * other index, for example 9 or -1, falls through to 1; nothing is thrown.
         */
        fun throwIfOutOfRange(index:Int):Int{
            val values=intArrayOf(1, 2, 3, 4, 5, 6)
            for(value in values){
                if(value-1==index)
                    return value
            }
            return 1
        }

        /**
         * A resolved value with no resource id carries the colour directly in its data field.
         * Otherwise the id is loaded through Context.getColor, which exists from API 23.
         */
        fun getThemeColor(a:View,s:Int):Int{
            val c=a.context
            val d=ApiTaskBase.resolveAttribute(a.context,a::class.java.canonicalName,s)
            if(d.resourceId==0){
                return d.data
            }else{
                return c.getColor(d.resourceId)
            }
        }

        /**
         * Suspends until the view has been laid out. When the view is already laid out and has no
         * pending layout request, it resumes at once. Otherwise a listener resumes it on the next
         * layout change, and on cancellation RemoveLayoutListener detaches that listener so the
         * view keeps no reference to a dead continuation.
         */
        suspend fun awaitLayout(view:View){
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cancellable=ResumableContinuation(1, continuation.intercepted())
                // Must run before invokeOnCancellation or any resume, so that a cancellation
                // arriving during setup is seen.
                cancellable.initCancellability()
                if(!view.isLaidOut || view.isLayoutRequested){
                    val listener=LayoutResumeListener(view, cancellable)
                    view.addOnLayoutChangeListener(listener)
                    cancellable.invokeOnCancellation(RemoveLayoutListener(view, listener, 1))
                }else if(cancellable.isActive()){
                    cancellable.resumeWith(Result.success(Unit))
                }
                // The value returned here goes back to suspendCoroutineUninterceptedOrReturn. This
                // lets the immediate-resume branch finish without actually suspending.
                cancellable.getResult()
            }
        }

        /**
         * Builds a new SimpleDateFormat on each call, so no formatter state is shared between
         * threads. Per org.json, isNull is also true for a missing key, so both missing and null
         * give null; any other value must be a string that DateParser can read.
         */
        fun JSONObject.optDate(a:String):Date?{
            val formatter= SimpleDateFormat(`ClientStreamTracer$1`.equals("", 208), Locale.US)
            if(isNull(a))
                return null
            return DateParser.parse(getString(a),formatter)
        }

        /**
         * A missing key throws a JSONException whose message is built from the key. A key mapped
         * to JSON null gives 0. Anything else goes through getInt, which accepts numbers and
         * numeric strings and throws otherwise.
         */
        fun JSONObject.requireInt(a:String):Int{
            if(!has(a)){
                val builder=StringBuilder()
                LabelAppender.append(146, "", builder, a)
                throw JSONException(com.adjust.sdk.sig.v3.c(60, "", builder))
            }
            if(isNull(a))
                return 0
            return getInt(a)
        }

        /**
         * Unlike requireInt, a missing key is treated like JSON null and gives 0; any other
         * non-integer value still throws from getInt.
         */
        fun JSONObject.optInt(a:String):Int{
            if(isNull(a))
                return 0
            return getInt(a)
        }

        /**
         * Gives null for a missing or null key. getJSONArray throws when the value exists but is
         * not an array.
         */
        fun JSONObject.optJsonArray(a:String):JSONArray?{
            if(isNull(a))
                return null
            return getJSONArray(a)
        }

        /**
         * Gives null for a missing or null key, so callers can tell "absent" apart from an empty
         * string.
         */
        fun JSONObject.optString(a:String):String?{
            if(isNull(a))
                return null
            return getString(a)
        }

        /**
         * Uses Character.digit with radix 10, so '7' gives 7, and other Unicode decimal digits
         * such as Arabic-Indic digits are accepted too. Any other character throws
         * IllegalArgumentException with the character appended to the message.
         */
        fun Char.digitValue():Int{
            val digit= Character.digit(this.code, 10)
            if(digit>=0)
                return digit
            val builder=StringBuilder().append(`ClientStreamTracer$1`.equals("", -6)).append(this)
            throw IllegalArgumentException(com.adjust.sdk.sig.v3.c(961, "", builder))
        }

        /**
         * Writes lastUpdateTime as an 8-byte big-endian long. installProfile passes its filesDir
         * here after a successful write, and its skip check reads a long back with
         * DataInputStream. Write errors are ignored; a failure only means the next unforced
         * install does the work again.
         */
        fun writeUpdateTime(a: PackageInfo,b:File){
            val file=File(b,"")
            try{
                DataOutputStream(file.outputStream()).use { it.writeLong(a.lastUpdateTime) }
            }catch (e:IOException){
            }
        }

        /**
         * An empty string deletes the file instead of writing it. Otherwise openFileOutput in
         * private mode replaces the file, and s is stored as an attribute of a single element.
         * Open and serialisation failures are only logged, and the stream is closed in finally in
         * both cases.
         */
        fun saveStringPref(a:Context,s:String){
            synchronized(LOCK){
                if(s==""){
                    a.deleteFile("")
                    return
                }
                val stream=try{
                    a.openFileOutput("", Context.MODE_PRIVATE)
                }catch(e:FileNotFoundException){
                    Log.w("", "")
                    return
                }
                val serializer = Xml.newSerializer()
                try {
                    serializer.apply {
                        setOutput(stream, null)
                        startDocument("", true)
                        startTag(null, "")
                        attribute(null, "", s)
                        endTag(null, "")
                        endDocument()
                    }
                } catch (e: Exception) {
                    Log.w("", "", e)
                } finally {
                    try{stream.close()}catch(e:IOException){}
                }
            }
        }

        /**
         * A missing file gives "" at once. Otherwise the parser walks events until the starting
         * element closes, skipping end tags and text. At the first start tag with the expected
         * name it reads the attribute and stops.
         */
        fun readStringPref(context: Context):String{
            synchronized(LOCK){
                val input={
                    try{context.openFileInput("")}catch(e: FileNotFoundException){null}
                }
                var inputValue=input() ?: return""
                var dataString = ""
                try {
                    val parser = Xml.newPullParser()
                    parser.setInput(inputValue, "")

                    val outerDepth = parser.depth
                    var eventType: Int
                    // The loop ends at the end of the document or at an end tag back at the
                    // starting depth, so trailing content after the root is never read.
                    while ((parser.next().also { eventType = it }) != XmlPullParser.END_DOCUMENT && (eventType != XmlPullParser.END_TAG || parser.depth > outerDepth)
                    ) {
                        if (eventType == XmlPullParser.END_TAG) {
                            continue
                        }
                        if (eventType == XmlPullParser.TEXT) {
                            continue
                        }
                        if (parser.name == "") {
                            dataString = parser.getAttributeValue(null, "")
                            break
                        }
                    }
                } catch (e: XmlPullParserException) {
                   Log.w("", "")
                } catch (e: IOException) {
                    Log.w("", "")
                } finally {
                    try{inputValue.close()}catch(s:IOException){}
                }
                // When no value was found, for example after a parse error, the file is deleted,
                // so the next call returns "" without parsing.
                if (dataString.isEmpty())
                    context.deleteFile("")
                return dataString
            }
        }

        /**
         * Assumes non-negative operands; a sum that wraps negative becomes Long.MAX_VALUE. For
         * example, (MAX_VALUE - 1) + 5 wraps and returns MAX_VALUE; note that 3 + (-5) = -2 also
         * maps to MAX_VALUE.
         */
        fun Long.addClamped(other:Long):Long{
            val longResult=this+other
            return if(longResult>=0) longResult else Long.MAX_VALUE
        }

        /**
         * Long.MAX_VALUE is sticky here: once reached it is never changed, and it is returned as
         * is. Otherwise the loop retries the CAS until it succeeds and returns the value before
         * the add; for example, 10 with delta 5 stores 15 and returns 10.
         */
        fun AtomicLong.getAndAddClamped(delta: Long): Long {
            while(true){
                val current=get()
                if(current==Long.MAX_VALUE)
                    return Long.MAX_VALUE
                val next=current.addClamped(delta)
                if(compareAndSet(current,next))
                    return current
            }
        }

        /**
         * Leaves Long.MAX_VALUE untouched. A result below zero is reported through Checks.onError
         * and then stored as 0, so 3 minus 5 reports -2 and stores 0. A failed CAS retries from a
         * fresh read, so the report can fire more than once.
         */
        fun AtomicLong.decrementNonNegative(delta: Long){
            while (true) {
                val current = get()
                if (current == Long.MAX_VALUE) return
                val next = current - delta
                if(next<0){
                    Checks.onError(IllegalStateException(`ClientStreamTracer$1`.equals("", 1599)+next))
                }
                val result=if(next<0)0L else next
                if(compareAndSet(current,result))
                    return
            }
        }

        /**
         * DataCorruptionException is caught as an IOException and rethrown unchanged. Any other
         * IOException is wrapped by FileDiagnostics.wrap with the file x, and exceptions outside
         * IOException pass through untouched.
         */
        suspend fun ensureFileAccessible(x: File, block:suspend ()->Any?):Any?{
            try{
                return block()
            }catch(e:IOException){
                if(e is DataCorruptionException)
                    throw e
                throw FileDiagnostics.wrap(x, e)
            }
        }

        /**
         * The receiver must be the Job of the calling coroutine; otherwise the function reports
         * and returns without running block. It suspends until the channel closes and its close
         * handler resumes it, then runs block in finally, so block also runs when the wait is
         * cancelled.
         */
        suspend fun CombinedInterface.withContextSafe(block:()->Unit){
            if(coroutineContext[JobElement.KEY]!==this){
                Errors.failWith(StringDecoder.decode(805, ""))
                return
            }
            try{
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable=ResumableContinuation(1, continuation.intercepted())
                    cancellable.initCancellability()
                    (this as ProducerChannel).invokeOnClose(ResumeAction(cancellable, 1))
                    cancellable.getResult()
                }
            }finally{
                block()
            }
        }

        /**
         * Returns null at once for a class flagged as crashing. A missing class gives null
         * quietly; any other failure, such as a linkage error, is reported before returning null.
         */
        fun loadClassOrNull(a: String): Class<*>? {
            if (ErrorReporter.crashingClasses.contains(JsonUtils::class.java))
                return null
            try {
                return Class.forName(a)
            } catch (e: ClassNotFoundException) {
                return null
            } catch (b: Throwable) {
                ErrorReporter.handleThrowable(b, JsonUtils::class.java)
                return null
            }
        }

        /**
         * Class.getMethod only finds public methods, including inherited ones. A missing method
         * gives null, and any other throwable is reported and also gives null.
         */
        fun getMethodOrNull(a: Class<*>, b: String, vararg c: Class<*>): Method? {
            if (ErrorReporter.crashingClasses.contains(JsonUtils::class.java))
                return null
            try {
                return a.getMethod(b, *c)
            } catch (e: NoSuchMethodException) {
                return null
            } catch (e: Throwable) {
                ErrorReporter.handleThrowable(e, JsonUtils::class.java)
                return null
            }
        }

        fun safeEquals(a: Any?, b:Any?):Boolean{
            // Kotlin's == is null-safe: two nulls are equal, and otherwise it calls a.equals(b).
            return a==b
        }

        /**
         * Compares the uppercase forms and then the lowercase forms of those, as
         * String.equalsIgnoreCase does, because uppercase mapping alone does not unify every
         * character pair. With ignoreCase set, 'a' and 'A' match at the uppercase step; without
         * it, only identical characters match.
         */
        fun Char.equalsIgnoreCaseChar(s:Char,ignoreCase:Boolean):Boolean{
            if(this==s)
                return true
            if(ignoreCase){
                var a=Character.toUpperCase(this)
                var b=Character.toUpperCase(s)
                if(a==b)
                    return true
                a=Character.toLowerCase(a)
                b=Character.toLowerCase(b)
                return a==b
            }
            return false
        }

        /**
         * Bit 1 of d replaces the first style with a default and bit 2 replaces the second, so d =
         * 3 ignores both b and c, and d = 0 uses them as given. Each style's detectDarkMode is
         * evaluated against the decor view's resources. The chosen styler then applies the bars
         * and finally the window settings.
         */
        fun applyEdgeToEdge(a: BaseReaderActivity, b: BarColors, c: BarColors, d: Int) {
            // bit 1 and bit 2 of the mask select the default styles
            val e = if ((d and 1) != 0) BarColors(0, 0, DarkModeCheck.INSTANCE) else b
            val f = if ((d and 2) != 0) BarColors(-419430401, -2145707237, DarkModeCheck.INSTANCE) else c

            val g = a.window.decorView

            // detectDarkMode is untyped here, so its result is cast; a non-Boolean result throws
            // ClassCastException.
            val bl1 = e.detectDarkMode.invoke(g.resources) as Boolean
            val bl2 = f.detectDarkMode.invoke(g.resources) as Boolean

            // Below API 30 (R) the base styler is used; from R onward DisplayCutoutWindowHelper is
            // used instead.
            val h: EdgeToEdgeStyler = if(Build.VERSION.SDK_INT  < Build.VERSION_CODES.R) EdgeToEdgeStyler() else DisplayCutoutWindowHelper()

            h.applySystemBars(e, f, a.window, g, bl1, bl2)

            h.applyWindow(a.window)
        }

        /**
         * Quote, apostrophe, backslash and the control codes 7 to 13 get their own replacements.
         * Every other byte outside printable ASCII 32 to 126, including bytes with the high bit
         * set, which are negative as signed bytes, becomes a backslash and three octal digits.
         */
        fun EncodedValue.escapeString():String{
            val b = StringBuilder(size())
            (0 until size()).forEach { a ->
                val ch = byteAt(a)
                when (ch.toInt()) {
                    34 -> b.append("")

                    39 -> b.append("")

                    92 -> b.append("")

                    7 -> b.append("")

                    8 -> b.append("")

                    9 -> b.append("")

                    10 -> b.append("")

                    11 -> b.append("")

                    12 -> b.append("")

                    13 -> b.append("")

                    else -> if (ch < 32 || ch > 126) {
                        // octal escape
                        b.append('\\')
                        // The masks take bits 7-6, 5-3 and 2-0 of the low byte, so sign extension
                        // never leaks in; adding 48 turns 0 to 7 into '0' to '7'. Byte 0xE9 gives
                        // \351 and byte 0x01 gives \001.
                        b.append(((ch.toInt() ushr 6 and 3) + 48).toChar())
                        b.append(((ch.toInt() ushr 3 and 7) + 48).toChar())
                        b.append(((ch.toInt() and 7) + 48).toChar())
                    } else {
                        // Printable ASCII is copied as a character unchanged.
                        b.append(ch.toInt().toChar())
                    }
                }
            }
            return b.toString()
        }

        /**
         * Finds a base directory from the app's package-named preferences, switching to a value
         * from another preferences file when the stored path has a certain suffix. It appends
         * AA.OB and the package name to that path, and returns false when the path is blank or
         * does not exist. The function then looks for any child of the folders accepted by
         * NameFilter whose name matches a pattern: a fixed one when a is empty, otherwise one
         * built from a. It returns true on the first match.
         */
        fun Context.hasMatchingPattern(a:String):Boolean{
            val prefs=getSharedPreferences(packageName, Context.MODE_PRIVATE)

            var basePath = prefs.getString(StringDecoder.decode(6, ""), "")

            val baseFile = if (!Strings.isEmpty(basePath)) {
                if (basePath!!.endsWith(StringDecoder.decode(38, ""))) {
                    basePath = getSharedPreferences(StringDecoder.decode(195, ""), Context.MODE_PRIVATE).getString(StringDecoder.decode(2193, ""), "")
                }
                val rootPath = PathHelper(basePath+AA.OB+packageName)
                if (rootPath.exists()) rootPath else null
            } else {
                null
            }
            baseFile ?: return false

            // listFiles gives null when the path is not a readable directory; that is treated as
            // no match rather than an error.
            val subFolders = baseFile.listFiles(NameFilter(a, false))?: return false

            for (folder in subFolders) {
                val children = folder.listFiles() ?: continue
                for (child in children) {
                    if (Strings.isEmpty(a)) {
                        if (child.name.matches(StringDecoder.decode(2009, ""))) {
                            return true
                        }
                    } else {
                        val builder = StringBuilder()
                        StringAppender.append(1365, "", builder, a)
                        if (child.name.matches(builder.append(StringDecoder.decode(50, "")).toString())) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Each outcome is sent to the callback as a numeric code, for example 7 on I/O failures
         * and 8 on bad headers. Unless forceWrite is set, a matching update-time stamp
         * short-circuits the work. The steps run in a fixed order: check the target, read and
         * check the profile, merge metadata on API 31+, transcode in memory, then write under a
         * lock. Every early return records false in VerificationStore except the two writeAllowed
         * guards, and the final call records true only when a forced write succeeded.
         */
        fun installProfile(context: Context, executor: Executor, callback: ResultCallback, forceWrite: Boolean) {
            val appContext = context.applicationContext
            val packageName = appContext.packageName
            val appInfo = appContext.applicationInfo
            val assets = appContext.assets
            val apkName = File(appInfo.sourceDir).name
            val packageManager = context.packageManager
            val packageInfo: PackageInfo
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                callback.onResult(7, e)
                VerificationStore.write(context, false)
                return
            }
            val filesDir = context.filesDir
            if (!forceWrite) {
                // a stored time equal to the package's last update time means this install was already handled
                val stampFile = File(filesDir, "")
                // The stamp is read as the same 8-byte long that writeUpdateTime writes. An
                // unreadable stamp counts as absent, so the install continues.
                var alreadyWritten = false
                if (stampFile.exists()) {
                    val stamp = try {
                        DataInputStream(FileInputStream(stampFile)).use { it.readLong() }
                    } catch (e: IOException) {
                        null
                    }
                    if (stamp != null && stamp == packageInfo.lastUpdateTime) {
                        callback.onResult(2, null)
                        alreadyWritten = true
                    }
                }
                if (alreadyWritten) {
                    Log.d("", "" + context.packageName)
                    VerificationStore.write(context, false)
                    return
                }
            }
            Log.d("", "" + context.packageName)
            val magic = ProfileFormat.MAGIC
            val targetFile = File(File("", packageName), "")
            val writer = ProfileWriter(assets, executor, callback, apkName, targetFile)
            val desiredVersion = writer.desiredVersion
            // No desired version for this SDK stops the install with code 3 before any file is
            // touched.
            if (desiredVersion == null) {
                writer.reportResult(3, Build.VERSION.SDK_INT)
                VerificationStore.write(context, false)
                return
            }
            // A missing target is created, and failing to create it counts as not writable; an
            // existing one must be writable. Either failure reports code 4 and stops.
            val canWrite = if (!targetFile.exists()) {
                try {
                    targetFile.createNewFile()
                } catch (e: IOException) {
                    false
                }
            } else {
                targetFile.canWrite()
            }
            if (!canWrite) {
                writer.reportResult(4, null)
                VerificationStore.write(context, false)
                return
            }
            // Set only after writability is confirmed; the transcode and write stages both refuse
            // to run without it.
            writer.writeAllowed = true

            val profileStream: FileInputStream? = try {
                writer.openAsset(assets, "")
            } catch (e: FileNotFoundException) {
                callback.onResult(6, e)
                null
            } catch (e: IOException) {
                callback.onResult(7, e)
                null
            }
            if (profileStream != null) {
                writer.profileData = try {
                    // The first 4 bytes must equal ProfileFormat.MAGIC, or an
                    // IllegalStateException leads to code 8. The next 4 bytes are the version
                    // handed to readProfile. The asset stream is closed in finally whatever
                    // happens.
                    if (!Arrays.equals(magic, StreamReader.readBytes(profileStream, 4)))
                        throw IllegalStateException("")
                    ProfileFormat.readProfile(profileStream, StreamReader.readBytes(profileStream, 4), writer.apkName)
                } catch (e: IOException) {
                    callback.onResult(7, e)
                    null
                } catch (e: IllegalStateException) {
                    callback.onResult(8, e)
                    null
                } finally {
                    try {
                        profileStream.close()
                    } catch (e: IOException) {
                        callback.onResult(7, e)
                    }
                }
            }

            val profileData = writer.profileData
            // Metadata is merged only on API 31 and above. A missing metadata asset reports 9 but
            // keeps the plain profile, while a bad header drops it with code 8.
            if (profileData != null && Build.VERSION.SDK_INT >= 31) {
                try {
                    writer.openAsset(assets, "")?.use { metaStream ->
                        if (!Arrays.equals(ProfileFormat.META_MAGIC, StreamReader.readBytes(metaStream, 4)))
                            throw IllegalStateException("")
                        writer.profileData = ProfileFormat.readMeta(metaStream, StreamReader.readBytes(metaStream, 4), desiredVersion, profileData)
                    }
                } catch (e: FileNotFoundException) {
                    callback.onResult(9, e)
                } catch (e: IOException) {
                    callback.onResult(7, e)
                } catch (e: IllegalStateException) {
                    writer.profileData = null
                    callback.onResult(8, e)
                }
            }

            val resultCallback = writer.callback
            val currentData = writer.profileData
            val version = writer.desiredVersion
            if (currentData != null && version != null) {
                if (!writer.writeAllowed) {
                    Errors.fail("")
                    return
                }
                try {
                    // The output is built in memory as magic, then version, then the body. When
                    // writeProfile returns false, code 5 is reported and nothing is kept to write.
                    ByteArrayOutputStream().use { out ->
                        out.write(magic)
                        out.write(version)
                        if (ProfileFormat.writeProfile(out, version, currentData)) {
                            writer.transcodedProfile = out.toByteArray()
                        } else {
                            resultCallback.onResult(5, null)
                            writer.profileData = null
                        }
                    }
                } catch (e: IOException) {
                    resultCallback.onResult(7, e)
                } catch (e: IllegalStateException) {
                    resultCallback.onResult(8, e)
                }
                // Cleared after transcoding in every case, so the parsed profile is not held
                // during the file write.
                writer.profileData = null
            }

            val transcoded = writer.transcodedProfile
            var written = false
            if (transcoded != null) {
                if (!writer.writeAllowed) {
                    Errors.fail("")
                    return
                }
                try {
                    ByteArrayInputStream(transcoded).use { input ->
                        FileOutputStream(writer.targetFile).use { output ->
                            output.channel.use { channel ->
                                channel.tryLock().use { lock ->
                                    if (lock == null || !lock.isValid)
                                        throw IOException("")
                                    // Copies in 512-byte chunks until read returns -1 at the end
                                    // of the buffer. Code 1 is reported while the lock is still
                                    // held.
                                    val buffer = ByteArray(512)
                                    while (true) {
                                        val read = input.read(buffer)
                                        if (read <= 0) break
                                        output.write(buffer, 0, read)
                                    }
                                    writer.reportResult(1, null)
                                }
                            }
                        }
                    }
                    written = true
                } catch (e: FileNotFoundException) {
                    writer.reportResult(6, e)
                } catch (e: IOException) {
                    writer.reportResult(7, e)
                } finally {
                    // Both buffers are dropped whether or not the write succeeded.
                    writer.transcodedProfile = null
                    writer.profileData = null
                }
                // The stamp is written only after a successful write, so the next unforced call
                // returns early with code 2.
                if (written)
                    writeUpdateTime(packageInfo, filesDir)
            }
            VerificationStore.write(context, written && forceWrite)
        }

        /**
         * Accepts radixes 2 to 36, the range Character.digit supports, so 37 or 1 throws
         * IllegalArgumentException with the radix and the allowed range in the message.
         */
        fun requireValidRadix(radix: Int) {
            if (radix in 2..36)
                return
            val builder = StringBuilder()
            com.adjust.sdk.sig.v3.a(200, "", builder, radix)
            throw IllegalArgumentException(builder.append(`ClientStreamTracer$1`.equals("", -25)).append(IntStepRange(2, 36, 1)).toString())
        }

        /**
         * Stacks a title label above an HTML content label; LinkMovementMethod makes the links in
         * that HTML clickable. The content string is formatted with the current language and a
         * second value. Because the dialog is not cancelable, back presses and outside taps do not
         * dismiss it, so the positive button is the only way out.
         */
        fun buildAlertDialog(ctx: Context, listener: DialogInterface.OnClickListener): AlertDialog {
            val layout= LinearLayout(ctx)
            layout.orientation= LinearLayout.VERTICAL
            val controlLabel= TextView(ctx)
            val contentLabel= TextView(ctx)
            controlLabel.textSize=17F
            controlLabel.setTextColor(Color.BLACK)
            controlLabel.setText(R.string.tnc_control)
            val line:String=ctx.getString(R.string.tnc_content,UrlParamBuilder.currentLanguage(),StringDecoder.decode(1161, ""))
            contentLabel.setText(Html.fromHtml(line))
            contentLabel.textSize=17F
            contentLabel.movementMethod= LinkMovementMethod.getInstance()
            val lp1=LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            // setMargins takes pixels, so the visible spacing changes with screen density.
            lp1.setMargins(50, 25, 50, 0)
            layout.addView(controlLabel, lp1)
            val lp2= LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            lp2.setMargins(50, 0, 50, 50)
            layout.addView(contentLabel, lp2)
            return AlertDialog.Builder(ctx)
                .setView(layout)
                .setPositiveButton(R.string.common_ok,listener)
                .setCancelable(false).create()
        }

        /**
         * Codes -2 to 8 and 12 map to fixed strings; any other code goes through CodeFormatter,
         * which receives the code itself.
         */
        fun codeToString(code: Int): String {
            return when (code) {
                12 -> `ClientStreamTracer$1`.equals("", 2867)
                -2 -> `ClientStreamTracer$1`.equals("", 58)
                -1 -> `ClientStreamTracer$1`.equals("", 64)
                0 -> `ClientStreamTracer$1`.equals("", 205)
                1 -> `ClientStreamTracer$1`.equals("", 6)
                2 -> `ClientStreamTracer$1`.equals("", 14)
                3 -> `ClientStreamTracer$1`.equals("", 71)
                4 -> `ClientStreamTracer$1`.equals("", 30)
                5 -> `ClientStreamTracer$1`.equals("", 2009)
                6 -> `ClientStreamTracer$1`.equals("", 43)
                7 -> `ClientStreamTracer$1`.equals("", 138)
                8 -> `ClientStreamTracer$1`.equals("", 2331)
                else -> CodeFormatter.format("", 5, StringBuilder(), code)
            }
        }
    }

    abstract fun setTitleText(title: CharSequence)

    abstract fun onPauseView()

    /**
     * The default does nothing, so subclasses that ignore interactivity need not override it.
     */
    open fun setInteractive(enabled: Boolean) {}

    open fun onVisibilityChanged(isNowVisible: Boolean) {}

    abstract fun onResumeView()

    abstract fun setActive(b: Boolean)

    abstract fun isActive(): Boolean

    open fun onStartView() {}

    open fun onStopView() {}

    abstract fun onKeyAction(keyCode: Int, event: KeyEvent): Boolean

    abstract fun getCurrentIndex(): Int

    /**
     * The default returns false for every event; subclasses override it to take part in pre-IME
     * key handling.
     */
    open fun onKeyPreIme(event: KeyEvent): Boolean {
        return false
    }

    open fun hasBackHandler(): Boolean {
        return false
    }

    abstract fun getHostContext(): Context

    open fun isBlocking(): Boolean {
        return false
    }

    open fun isCancelled(): Boolean {
        return false
    }

    /**
     * The default returns null, meaning no helper; callers must handle that.
     */
    open fun createInsetsHelper(ms: ActivityState): ActionModeHandle? {
        return null
    }

    /**
     * Atomically replaces the listener head with ExecutionQueueNode.SENTINEL and returns the
     * previous head, so the caller can process the detached chain. After the swap, a casListeners
     * call that expects the old head fails.
     */
    open fun swapListeners(future: ProgressCallback): ExecutionQueueNode? {
        return FieldUpdaters.LISTENERS.getAndSet(future, ExecutionQueueNode.SENTINEL) as ExecutionQueueNode?
    }

    /**
     * Atomically replaces the waiter head with WaitNode.NO_OWNER and returns the previous chain,
     * so the caller can release the waiters once.
     */
    open fun swapWaiters(future: ProgressCallback): WaitNode? {
        return FieldUpdaters.WAITERS.getAndSet(future, WaitNode.NO_OWNER) as WaitNode?
    }

    /**
     * lazySet is an ordered store without a full fence. It is enough only while the node is
     * unpublished, because the CAS that later publishes the node orders this store before it.
     */
    open fun putNext(node: WaitNode, next: WaitNode?) {
        FieldUpdaters.WAITER_NEXT.lazySet(node, next)
    }

    /**
     * Same lazySet rule as putNext: only valid before the node is visible to other threads, or for
     * clearing a thread that no reader still needs.
     */
    open fun putThread(node: WaitNode, thread: Thread?) {
        FieldUpdaters.WAITER_THREAD.lazySet(node, thread)
    }

    /**
     * Succeeds only when the listener field still equals expect, so each concurrent pusher retries
     * from a fresh head after a failure.
     */
    open fun casListeners(future: ProgressCallback, expect: ExecutionQueueNode?, update: ExecutionQueueNode?): Boolean {
        return ProfileFormat.compareAndSet(FieldUpdaters.LISTENERS, future, expect, update)
    }

    /**
     * The value field changes only from exactly expect to update. A false result means another
     * thread set the value first.
     */
    open fun casValue(future: FutureSetter, expect: Any?, update: Any?): Boolean {
        return ProfileFormat.compareAndSet(FieldUpdaters.VALUE, future, expect, update)
    }

    /**
     * Compare-and-set on the waiter head, used to push or unlink nodes. A false result means the
     * head moved, and the caller must reread it.
     */
    open fun casWaiters(future: FutureSetter, expect: WaitNode?, update: WaitNode?): Boolean {
        return ProfileFormat.compareAndSet(FieldUpdaters.WAITERS, future, expect, update)
    }
}
