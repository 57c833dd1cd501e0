/*
 * Reads motion sensor samples and calls the dispatcher's initializeLibraries whenever the total
 * acceleration exceeds 2.3 times standard gravity. Each callback returns at once if
 * ErrorReporter.guards holds this listener, and any throwable is passed to ErrorReporter.report
 * rather than escaping to the sensor framework.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import io.grpc.ClientStreamTracer$1;

public final class ShakeSensorListener implements SensorEventListener {

	/**
	 * While this is null, sensor readings are ignored.
	 */
	public ActionDispatcher callback;

	@Override
	public final void onAccuracyChanged(Sensor sensor, int n) {
		if (ErrorReporter.guards.contains(this)) {
			return;
		}
		try {
			// null check on the parameter
			StringDecoder.decode(165, "vci{fx");
			sensor.getClass();
		} catch (Throwable throwable) {
			ErrorReporter.report(throwable, this);
		}
	}

	@Override
	public final void onSensorChanged(SensorEvent sensorEvent) {
		if (ErrorReporter.guards.contains(this)) {
			return;
		}
		try {
			// null check on the parameter
			ClientStreamTracer$1.equals("fr`hs", 3);
			sensorEvent.getClass();
			ActionDispatcher dispatcher = this.callback;
			if (dispatcher == null) {
				return;
			}
			float[] fArray = sensorEvent.values;
			float f = fArray[0];
			float f2 = fArray[1];
			float f3 = fArray[2];
			// Each axis in m/s² becomes a multiple of g, then the vector length is taken. A device
			// at rest reads about 1.0, while x = 25 m/s² alone gives about 2.55, which passes the
			// threshold.
			double d = f / SensorManager.GRAVITY_EARTH;
			double d2 = f2 / SensorManager.GRAVITY_EARTH;
			double d3 = f3 / SensorManager.GRAVITY_EARTH;
			double d4 = Math.sqrt(d * d + d2 * d2 + d3 * d3);
			if (d4 > 2.3) {
				dispatcher.initializeLibraries();
			}
		} catch (Throwable throwable) {
			ErrorReporter.report(throwable, this);
		}
	}
}
