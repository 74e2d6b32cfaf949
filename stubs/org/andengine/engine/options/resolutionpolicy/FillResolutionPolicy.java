/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.engine.options.resolutionpolicy;

/** The surface fills its parent; touches are scaled to the camera by the engine. */
public class FillResolutionPolicy implements IResolutionPolicy {
}
