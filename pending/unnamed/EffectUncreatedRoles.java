package unnamed;

// Members of Effect that nothing in the tree reaches, moved here verbatim so that Effect compiles: a conflated flow
// made from a callback (asFlow, which nothing calls), and the instance members of the abstract type (a render step,
// a timestamp, a default config and a shape library's cut-corner path), which nothing in the tree extends. This file
// stays in pending/.
public abstract class EffectUncreatedRoles {

    public static final FlowCollector4 asFlow(TaskCoroutine2 taskCoroutine2) {
        return FlowFusion.fuse(FlowFactory.create(new FlowBlock(taskCoroutine2, null, (byte) 5)), null, 0, OverflowStrategy.DROP_OLDEST, 1);
    }

    public abstract void onRender(ConnectionWriter e);

    public abstract long getTimestamp()
            ;

    public ConfigValue getDefaultConfig() { return DefaultConfigs.DEFAULT; }

    public void applyTransform(ArcPathBuilder paramArcPathBuilder, float paramFloat1, float paramFloat2) {
        float f = paramFloat2 * paramFloat1;
        paramArcPathBuilder.reset(f, 180.0F, 90.0F);
        paramArcPathBuilder.lineTo((float)(f * 1.0D), (float)(f * Math.sin(Math.toRadians(0.0D))));
    }
}
