package unnamed;

// The style menu's panel entry while the margin panel is asked for (StateCollector2 then shows no option panel).
public final class ItemRequest2 extends Entry {
    public static final ItemRequest2 INSTANCE = new ItemRequest2();
}
