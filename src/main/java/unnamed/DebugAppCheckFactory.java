/*
 * A Firebase component factory that holds three qualifiers. When the container calls create, it
 * forwards them with the container to FirebaseAppCheckDebugRegistrar.a and returns whatever that
 * produces.
 */
package unnamed;

import com.google.firebase.appcheck.debug.FirebaseAppCheckDebugRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

public final class DebugAppCheckFactory implements ComponentFactory {
	public final Qualified primaryQualifier;
	public final Qualified secondaryQualifier;
	public final Qualified tertiaryQualifier;
	public DebugAppCheckFactory(Qualified qualified, Qualified qualified2, Qualified qualified3) {
		this.primaryQualifier = qualified;
		this.secondaryQualifier = qualified2;
		this.tertiaryQualifier = qualified3;
	}
	@Override
	public final Object create(ComponentContainer componentContainer) {
		Qualified qualified = this.secondaryQualifier;
		Qualified qualified2 = this.tertiaryQualifier;
		// Arguments go in constructor order (primary, secondary, tertiary) and then the container,
		// so swapping constructor arguments changes what a receives.
		return FirebaseAppCheckDebugRegistrar.a(this.primaryQualifier, qualified, qualified2, componentContainer);
	}
}
