package unnamed;

// The comic pager's stage listener on its layout (PagerView.createPager makes kind 4): a stage of the layout is
// handed to the main thread, where the view tells its own stage listener (SwitchRunnable2 kind 5).
public final class ProviderHolderStub implements ViewerStageChangeListener {
    public final Object owner;
    public final byte kind;

    public ProviderHolderStub(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onStageChanged(PageLayout layout, PageEvent stage) {
        if (this.kind == 4) {
            PagerView view = (PagerView) this.owner;
            view.handler.post(new SwitchRunnable2(view, layout, stage, (byte) 5));
        }
    }
}
