package unnamed;

// One page of the writes menu's pager (MenuTabsFragment): the list's adapter and the spacing below its last row.
public final class NoteUiSpec {
    public final RouteListAdapter adapter;
    public final ItemDividerDecoration decoration;

    public NoteUiSpec(RouteListAdapter adapter, ItemDividerDecoration decoration) {
        this.adapter = adapter;
        this.decoration = decoration;
    }
}
