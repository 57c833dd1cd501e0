package unnamed;

// A state of the viewer's menu animation, each subclass one state (a sealed type).
public abstract class AnimationState2 {
}
