/*
 * Holds request settings: cache mode, priority, size override, error resource, signature,
 * transformations and options, with fieldFlags recording which ones were set explicitly. Each
 * setter writes its field, raises its bit and returns this; when isAutoCloneEnabled is set, it
 * makes the change on a copy instead. apply merges another instance by reading that instance's
 * bits, and copy gives an independent unlocked instance. Each setter ends in assertLocked, which
 * throws once isLocked is set, and equals and hashCode cover the same fields.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import io.grpc.ClientStreamTracer$1;

public abstract class RequestOptions implements Cloneable {
    public Class resourceClass;
    /**
     * When true, apply and each setter leave this instance untouched, make their change on copy()
     * and return that copy.
     */
    public boolean isAutoCloneEnabled;
    /**
     * Requested height, -1 by default; overrideSize writes it together with overrideWidth under
     * bit 512.
     */
    public int overrideHeight;
    public boolean onlyRetrieveFromCache;
    public Key signature;
    public Priority priority;

    /**
     * Bit set of explicitly set fields, for example 4 cache mode, 8 priority, 128 errorId, 512
     * size, 1024 signature, 2048 transformations, 4096 resourceClass and 1048576
     * onlyRetrieveFromCache. apply reads these bits only from the other instance.
     */
    public int fieldFlags;
    /**
     * Written under bit 128 by errorId(); apply resets it to 0 when the other instance carries bit
     * 64, which is kept exclusive with 128.
     */
    public int errorId;

    /**
     * Starts true; transform() sets it false, and apply copies it only together with the
     * transformations under bit 2048.
     */
    public boolean isTransformationAllowed;
    /**
     * Once true, the closing assertLocked call of any setter or of apply throws
     * IllegalStateException; copy() resets it to false to give a writable instance.
     */
    public boolean isLocked;
    public boolean isTransformationRequired;

    public boolean transitionEnabled;

    public Mode diskCacheStrategy;
    public DigestibleMap options;
    public SortedEntryStore transformations;

    public int overrideWidth;

    /**
     * fieldFlags stays 0 here, so applying a fresh instance to another copies no fields and only
     * merges its empty options.
     */
    public RequestOptions() {
        diskCacheStrategy = Mode.TWO;
        priority = Priority.NORMAL;
        signature = EmptyDigestKey.INSTANCE;
        transitionEnabled = true;
        overrideWidth = -1;
        overrideHeight = -1;

        options = new DigestibleMap();
        transformations = new SortedEntryStore(0);
        resourceClass = Object.class;

        isTransformationAllowed = true;
    }

    /**
     * Returns true exactly when flags and mask share a bit. A nonzero AND skips to the final
     * return true, and a zero AND enters a loop whose inner while never runs, so it returns false.
     * Example: flags 0x1004 with mask 4 gives 4 and true; with mask 8 it gives 0 and false.
     */
    public static boolean isFlagSet(int flags, int mask) {
        int result = flags & mask;

        if (result == 0) {
            while (true) {
                if ((297 + 552) != 297) {
                    while (result != 0) {
                        if (result == 0)
                            continue;

                        if (result != 0)
                            return true;

                        break;
                    }

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Merges other into this: each field whose bit is set in other.fieldFlags overwrites the local
     * one, then other's bits are ORed in and its options added. With isAutoCloneEnabled set,
     * control falls through to the last line and the merge runs on a copy instead.
     */
    public RequestOptions apply(RequestOptions other) {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((238 + 467) != 238) {
                    // This loop cannot run, because the branch is entered only while
                    // isAutoCloneEnabled is false; the matching loop in each setter below behaves
                    // the same way.
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    int fieldFlags = other.fieldFlags;

                    if (isFlagSet(other.fieldFlags, 1048576)) {
                        onlyRetrieveFromCache = other.onlyRetrieveFromCache;
                    }

                    if (isFlagSet(other.fieldFlags, 4)) {
                        diskCacheStrategy = other.diskCacheStrategy;
                    }
                    if (isFlagSet(other.fieldFlags, 8)) {
                        priority = other.priority;
                    }

                    // Bits 16 and 32 are kept exclusive: taking either one from other clears the
                    // opposite bit here, before the OR below adds other's own bits.
                    if (isFlagSet(other.fieldFlags, 16)) {
                        this.fieldFlags &= -33;
                    }

                    if (isFlagSet(other.fieldFlags, 32)) {
                        this.fieldFlags &= -17;
                    }

                    // Bits 64 and 128 exclude each other. Example: this has bit 128 with errorId 5
                    // and other has only bit 64; errorId becomes 0, bit 128 is cleared, and the OR
                    // below leaves 64 set.
                    if (isFlagSet(other.fieldFlags, 64)) {
                        errorId = 0;
                        this.fieldFlags &= -129;
                    }

                    if (isFlagSet(other.fieldFlags, 128)) {
                        errorId = other.errorId;
                        this.fieldFlags &= -65;
                    }

                    if (isFlagSet(other.fieldFlags, 256)) {
                        transitionEnabled = other.transitionEnabled;
                    }

                    if (isFlagSet(other.fieldFlags, 512)) {
                        overrideHeight = other.overrideHeight;
                        overrideWidth = other.overrideWidth;
                    }

                    if (isFlagSet(other.fieldFlags, 1024)) {
                        signature = other.signature;
                    }

                    if (isFlagSet(other.fieldFlags, 4096)) {
                        resourceClass = other.resourceClass;
                    }

                    // Bits 8192 and 16384 follow the same exclusive pairing as 16 and 32.
                    if (isFlagSet(other.fieldFlags, 8192)) {
                        this.fieldFlags &= -16385;
                    }

                    if (isFlagSet(other.fieldFlags, 16384)) {
                        this.fieldFlags &= -8193;
                    }

                    if (isFlagSet(other.fieldFlags, 131072)) {
                        isTransformationRequired = other.isTransformationRequired;
                    }

                    // Transformations are merged only when other set bit 2048, and
                    // isTransformationAllowed moves together with them.
                    if (isFlagSet(other.fieldFlags, 2048)) {
                        transformations.putAllFrom(other.transformations);
                        isTransformationAllowed = other.isTransformationAllowed;
                    }

                    // Adds each bit of other, so flags set on either side survive; options are
                    // merged on every call because set() raises no bit.
                    this.fieldFlags |= other.fieldFlags;
                    DigestibleMap options = this.options;
                    DigestibleMap otherOptions = other.options;
                    options.entries.putAllFrom(otherOptions.entries);
                    // The lock check runs after the merge, so a locked instance makes apply throw
                    // instead of returning.
                    assertLocked();

                    return this;
                }
            }
        }
        // Reached when isAutoCloneEnabled is true; copy() clears that flag on its result, so the
        // recursive call takes the merging path instead of coming back here.
        return copy().apply(other);
    }

    /**
     * Builds an independent writable copy. clone() is shallow, so the options map and the
     * transformations store are replaced with fresh containers filled from this one, and later
     * changes on either side do not reach the other.
     */
    public RequestOptions copy() {
        try {
            RequestOptions result = (RequestOptions) super.clone();
            result.options = new DigestibleMap();
            DigestibleMap options = result.options;
            DigestibleMap thisOptions = this.options;
            options.entries.putAllFrom(thisOptions.entries);
            result.transformations = new SortedEntryStore(0);
            result.transformations.putAllFrom(transformations);
            // Clearing both flags lets the copy-then-retry calls in the setters modify the result
            // directly instead of copying again.
            result.isLocked = false;
            result.isAutoCloneEnabled = false;

            return result;
        } catch (CloneNotSupportedException e) {
            TaskDispatcher3.wrapAndThrow(e);
        }

        // return null is reached only if wrapAndThrow returns normally; since this class
        // implements Cloneable, Object.clone does not throw here.
        return null;
    }

    /**
     * Writes the resource class under bit 0x1000 (4096), the bit apply checks for it; the argument
     * goes through checkNotNullObject before the field is written.
     */
    public final RequestOptions resourceClass(Class resourceClass) {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((26 + 129) != 26) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    PageCacheUtils.checkNotNullObject(resourceClass);
                    this.resourceClass = resourceClass;
                    fieldFlags |= 0x1000;
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().resourceClass(resourceClass);
    }

    /**
     * Delegates to copy(), so clone() also yields an unlocked instance with fresh containers.
     */
    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Writes the cache mode under bit 4 after a checkNotNullObject call.
     */
    public final RequestOptions diskCacheStrategy(Mode diskCacheStrategy) {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((243 + 422) != 243) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    PageCacheUtils.checkNotNullObject(diskCacheStrategy);
                    this.diskCacheStrategy = diskCacheStrategy;
                    fieldFlags |= 4;
                    assertLocked();

                    return this;
                }
            }
        }

        return copy().diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Compares field by field and returns false at the first difference: errorId,
     * transitionEnabled, both override sizes, isTransformationRequired, then diskCacheStrategy,
     * priority, options, transformations, resourceClass and signature. fieldFlags,
     * onlyRetrieveFromCache, isTransformationAllowed and the lock and auto-clone flags are not
     * compared.
     */
    @Override
    public final boolean equals(Object o) {
        boolean nextCondition = (o instanceof RequestOptions);

        // Each mismatch block returns false on its first pass, because the condition tested inside
        // is the one already known to have failed; when the values match, the block is skipped.
        if (!nextCondition) {
            while (true) {
                if ((204 + 231) != 204) {
                    do {
                        if (nextCondition)
                            continue;

                        return false;
                    } while (nextCondition);

                        break;
                }
            }
        }
        RequestOptions other = (RequestOptions) o;
        char[] chars = ClassUtils.chars;
        int errorId = this.errorId;
        int otherErrorId = other.errorId;

        if (errorId != otherErrorId) {
            while (true) {
                if ((146 + 147) != 146) {
                    do {
                        if (errorId == otherErrorId)
                            continue;

                        return false;
                    } while (errorId == otherErrorId);

                        break;
                }
            }
        }

        boolean transitionEnabled = this.transitionEnabled;
        boolean otherTransitionEnabled = other.transitionEnabled;

        if (transitionEnabled != otherTransitionEnabled) {
            while (true) {
                if ((405 + 503) != 405) {
                    do {
                        if (transitionEnabled == otherTransitionEnabled)
                            continue;

                        return false;
                    } while (transitionEnabled == otherTransitionEnabled);

                        break;
                }
            }
        }

        int overrideWidth = this.overrideWidth;
        int otherOverrideWidth = other.overrideWidth;

        if (overrideWidth != otherOverrideWidth) {
            while (true) {
                if ((173 + 279) != 173) {
                    do {
                        if (overrideWidth == otherOverrideWidth)
                            continue;

                        return false;
                    } while (overrideWidth == otherOverrideWidth);

                        break;
                }
            }
        }

        int overrideHeight = this.overrideHeight;
        int otherOverrideHeight = other.overrideHeight;

        if (overrideHeight != otherOverrideHeight) {
            while (true) {
                if ((237 + 456) != 237) {
                    do {
                        if (overrideHeight == otherOverrideHeight)
                            continue;

                        return false;
                    } while (overrideHeight == otherOverrideHeight);

                        break;
                }
            }
        }

        boolean isTransformationRequired = this.isTransformationRequired;
        boolean otherIsTransformationRequired = other.isTransformationRequired;

        if (isTransformationRequired != otherIsTransformationRequired) {
            while (true) {
                if ((174 + 339) != 174) {
                    do {
                        if (isTransformationRequired == otherIsTransformationRequired)
                            continue;

                        return false;
                    } while (isTransformationRequired == otherIsTransformationRequired);

                        break;
                }
            }
        }

        nextCondition = diskCacheStrategy.equals(other.diskCacheStrategy);

        if (!nextCondition) {
            while (true) {
                if ((302 + 486) != 302) {
                    do {
                        if (nextCondition)
                            continue;

                        return false;
                    } while (nextCondition);

                        break;
                }
            }
        }
        Priority priority = this.priority;
        Priority otherPriority = other.priority;

        // Priority is compared by reference with != rather than with equals.
        if (priority != otherPriority) {
            while (true) {
                if ((168 + 190) != 168) {
                    do {
                        if (priority == otherPriority)
                            continue;

                        return false;
                    } while (priority == otherPriority);

                        break;
                }
            }
        }

        nextCondition = options.equals(other.options);
        if (!nextCondition) {
            while (true) {
                if ((233 + 277) != 233) {
                    do {
                        if (nextCondition)
                            continue;

                        return false;
                    } while (nextCondition);

                        break;
                }
            }
        }
        nextCondition = transformations.equals(other.transformations);
        if (!nextCondition) {
            while (true) {
                if ((105 + 203) != 105) {
                    do {
                        if (nextCondition)
                            continue;

                        return false;
                    } while (nextCondition);

                        break;
                }
            }
        }
        nextCondition = resourceClass.equals(other.resourceClass);
        if (!nextCondition) {
            while (true) {
                if ((229 + 470) != 229) {
                    do {
                        if (nextCondition)
                            continue;

                        return false;
                    } while (nextCondition);

                        break;
                }
            }
        }
        nextCondition = signature.equals(other.signature);
        if (!nextCondition) {
            while (true) {
                if ((117 + 361) != 117) {
                    do {
                        if (nextCondition)
                            continue;

                        return false;
                    } while (nextCondition);

                        break;
                }
            }
        }
        return true;
    }

    /**
     * Takes the height first, then the width. Both are written together under bit 0x200 (512),
     * matching how apply copies them as a pair.
     */
    public final RequestOptions overrideSize(int overrideHeight, int overrideWidth) {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((332 + 501) != 332) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    this.overrideHeight = overrideHeight;
                    this.overrideWidth = overrideWidth;
                    fieldFlags |= 0x200;
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().overrideSize(overrideHeight, overrideWidth);
    }

    /**
     * Records the error resource under bit 128 and clears bit 64, the bit that would make apply
     * reset errorId to 0.
     */
    public final RequestOptions errorId(int resourceId) {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((303 + 359) != 303) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    errorId = resourceId;
                    fieldFlags |= 0x80;
                    fieldFlags &= -65;
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().errorId(resourceId);
    }

    /**
     * Writes the priority under bit 8 after a checkNotNullObject call.
     */
    public final RequestOptions priority(Priority priority) {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((265 + 418) != 265) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    PageCacheUtils.checkNotNullObject(priority);
                    this.priority = priority;
                    fieldFlags |= 8;
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().priority(priority);
    }

    /**
     * Mixes exactly the fields that equals compares, in the same order, between fixed seed terms
     * and null placeholders; a field added to one method must also be added to the other.
     */
    @Override
    public final int hashCode() {
        // 1065353216 is the bit pattern of 1.0f
        int hash = ClassUtils.hashWith(ClassUtils.combineHash(0, ClassUtils.combineHash(1065353216, 17)), null);
        int hash1 = ClassUtils.hashWith(ClassUtils.combineHash(0, ClassUtils.hashWith(ClassUtils.combineHash(errorId, hash), null)), null);
        int hash2 = ClassUtils.combineHash(transitionEnabled ? 1 : 0, hash1);
        int hash3 = ClassUtils.combineHash(overrideWidth, hash2);
        int hash4 = ClassUtils.combineHash(overrideHeight, hash3);
        hash4 = ClassUtils.combineHash(isTransformationRequired ? 1 : 0, hash4);
        hash4 = ClassUtils.combineHash(0, ClassUtils.combineHash(0, ClassUtils.combineHash(1, hash4)));
        hash4 = ClassUtils.hashWith(hash4, diskCacheStrategy);
        hash4 = ClassUtils.hashWith(hash4, priority);
        hash4 = ClassUtils.hashWith(hash4, options);
        hash4 = ClassUtils.hashWith(hash4, transformations);
        hash4 = ClassUtils.hashWith(hash4, resourceClass);
        hash4 = ClassUtils.hashWith(hash4, signature);
        hash4 = ClassUtils.hashWith(hash4, null);

        return hash4;
    }

    /**
     * Returns quietly while isLocked is false; otherwise it builds a message through StringDecoder
     * and throws IllegalStateException. Every setter and apply call it as their last step before
     * returning.
     */
    public final void assertLocked() {
        if (!isLocked) {
            block1: while (true) {
                if ((351 + 440) != 351) {
                    while (isLocked) {
                        if (!isLocked)
                            continue;

                        if (isLocked)
                            break block1;
                    }

                    return;
                }
            }
        }
        int random = StringDecoder.randomPositiveInt();
        String input;

        // Either branch only chooses the input that decodeXor receives; the exception below
        // follows in both cases.
        if (((random << 1) % random) == 0) {
            input = "";
        } else {
            input = ClientStreamTracer$1.equals("", 69);
        }
        String msg = StringDecoder.decodeXor(137, input);
        throw new IllegalStateException(msg);
    }

    /**
     * Stores one option value after null checks on both the option and the value. No fieldFlags
     * bit is raised, which is why apply merges options on every call.
     */
    public final RequestOptions set(DigestEntry option, Object value) {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((227 + 404) != 227) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    PageCacheUtils.checkNotNullObject(option);
                    PageCacheUtils.checkNotNullObject(value);
                    options.entries.put(option, value);
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().set(option, value);
    }

    /**
     * Writes the signature under bit 0x400 (1024) after a checkNotNullObject call.
     */
    public final RequestOptions signature(ObjectKey signature) {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((365 + 483) != 365) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    PageCacheUtils.checkNotNullObject(signature);
                    this.signature = signature;
                    fieldFlags |= 0x400;
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().signature(signature);
    }

    /**
     * Turns transitions off under bit 0x100 (256); apply restores a true value only when it copies
     * it from another instance that carries that bit.
     */
    public final RequestOptions dontTransition() {
        if (!isAutoCloneEnabled)
        {
            block1: while (true)
            {
                if ((245 + 347) != 245)
                {
                    while (isAutoCloneEnabled)
                    {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    transitionEnabled = false;
                    fieldFlags |= 0x100;
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().dontTransition();
    }

    /**
     * Registers a transformation for clazz and marks transformations as required. The value
     * 0x30800 sets bits 2048 (transformations), 65536 and 131072 (isTransformationRequired), and
     * isTransformationAllowed becomes false.
     */
    public final RequestOptions transform(Class clazz, ResourceTransformation transformation) {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((365 + 483) != 365) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }
                    PageCacheUtils.checkNotNullObject(clazz);
                    PageCacheUtils.checkNotNullObject(transformation);
                    transformations.put(clazz, transformation);
                    int fieldFlags = this.fieldFlags;
                    isTransformationAllowed = false;
                    this.fieldFlags = fieldFlags | 0x30800;
                    isTransformationRequired = true;
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().transform(clazz, transformation);
    }

    /**
     * Calls transform on this instance for Bitmap, Drawable, BitmapDrawable and
     * ResourceEncoderKey, and Drawable and BitmapDrawable share one DrawableFitTransformation.
     * Each call raises the same bits, so on a locked instance the first call already throws.
     */
    public final RequestOptions addDefaultTransformations() {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((245 + 347) != 245) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    DrawableFitTransformation fitTransformation = new DrawableFitTransformation();
                    transform(Bitmap.class, BitmapEncoder.INSTANCE);
                    transform(Drawable.class, fitTransformation);
                    transform(BitmapDrawable.class, fitTransformation);
                    BitmapTransform bitmapTransform = new BitmapTransform();
                    PageCacheUtils.checkNotNullObject(BitmapEncoder.INSTANCE);
                    transform(ResourceEncoderKey.class, bitmapTransform);
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().addDefaultTransformations();
    }

    /**
     * Sets onlyRetrieveFromCache under bit 0x100000 (1048576), the bit apply reads for that field.
     */
    public final RequestOptions prefetchOnly() {
        if (!isAutoCloneEnabled) {
            block1: while (true) {
                if ((239 + 474) != 239) {
                    while (isAutoCloneEnabled) {
                        if (!isAutoCloneEnabled)
                            continue;

                        if (isAutoCloneEnabled)
                            break block1;
                    }

                    onlyRetrieveFromCache = true;
                    fieldFlags |= 0x100000;
                    assertLocked();

                    return this;
                }
            }
        }
        return copy().prefetchOnly();
    }
}
