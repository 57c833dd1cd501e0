package unnamed;

public final class LazyFieldAccessor {
    // Returns the value stored at the offset, first replacing it with a larger copy when it is not mutable.
    public static LazyValue getOrCreate(long offset, Object instance) {
        LazyValue lazyValue = (LazyValue) UnsafeFieldAccess.getObject(offset, instance);
        if (!((SlotHolder) lazyValue).mutable) {
            SlotHolder slotHolder = (SlotHolder) lazyValue;
            int size = slotHolder.size;
            lazyValue = size != 0 ? slotHolder.copyWithCapacity(size << 1) : slotHolder.copyWithCapacity(10);
            UnsafeFieldAccess.putObject(offset, instance, lazyValue);
        }
        return lazyValue;
    }
}
