/*
 * Serializes one pointer of an Android MotionEvent into a fixed run of 8-byte longs and doubles
 * appended to a ByteBuffer. toPointerChange first turns the masked MotionEvent action into a
 * change code, and the caller passes that code to packPointer as action. For a mouse-source down
 * with no buttons pressed, packPointer stores the pointer's transformed position in
 * panStartPositions. While that entry exists, the down itself and later move and up or cancel
 * changes are sent as pan changes relative to it. When trackEvents is set, each packed event also
 * gets an id and a retained copy in a tracker that every instance shares.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.util.LongSparseArray;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.PriorityQueue;

public final class PointerEventPacker {
    public final io.flutter.embedding.engine.renderer.e renderer;
    public final boolean trackEvents;
    /**
     * The same TypedDispatcher instance for every packer, taken from TypedDispatcher.shared.
     */
    public final TypedDispatcher tracker;
    public final static Matrix IDENTITY_MATRIX = new Matrix();
    // Start positions of mouse pointers without pressed buttons, keyed by pointer id and tool type.
    public final HashMap panStartPositions = new HashMap();

    /**
     * TypedDispatcher.shared is created here on first construction if it is still null.
     * trackEvents decides whether packPointer records event copies in it.
     */
    public PointerEventPacker(io.flutter.embedding.engine.renderer.e renderer, boolean trackEvents) {
        this.renderer = renderer;
        TypedDispatcher shared = TypedDispatcher.shared;
        if (shared == null) {
            shared = new TypedDispatcher((byte) 20);
            TypedDispatcher.shared = shared;
        }
        this.tracker = shared;
        this.trackEvents = trackEvents;
    }

    /**
     * Maps a masked MotionEvent action to the change code packPointer expects: down and pointer
     * down give 4, up and pointer up give 6, move gives 5, cancel gives 0, and hover move and
     * scroll give 3. Any other action gives -1, which packPointer treats as nothing to send.
     */
    public static int toPointerChange(int action) {
        switch (action) {
            case 0:
                return 4;
            case 1:
                return 6;
            default:
                byte change;
                switch (action) {
                    case 5:
                        change = 4;
                        break;
                    case 6:
                        change = 6;
                        break;
                    case 7:
                        change = 3;
                        break;
                    default:
                        switch (action) {
                            case 2:
                                change = 5;
                                break;
                            case 3:
                                change = 0;
                                break;
                            default:
                                if (action == 8) {
                                    change = 3;
                                } else {
                                    change = -1;
                                }
                                break;
                        }
                }
                return change;
        }
    }

    /**
     * Appends the record for pointerIndex unless action is -1, or a pan is active and the change
     * has no pan equivalent. transform maps the view coordinates, flags is copied through, and a
     * null context falls back to a scroll factor of 48. A full record is 36 eight-byte fields (288
     * bytes) written with relative puts, so the buffer needs that much room left.
     */
    public final void packPointer(MotionEvent event, int pointerIndex, int action, int flags, Matrix transform, ByteBuffer buffer, Context context) {
        if (action == -1) {
            return;
        }

        int pointerId = event.getPointerId(pointerIndex);
        // Key for this pointer: tool type in the low 3 bits and pointer id above them. For
        // example, mouse tool type 3 with pointer id 2 gives 3 | 16 = 19. It is the key for
        // panStartPositions.
        int deviceWrapper = (event.getToolType(pointerIndex) & 0x07) | (pointerId << 3);
        long deviceType;

        // Android tool types finger, stylus, mouse and eraser map to 0, 2, 1 and 3; unknown and
        // any other tool type map to 5.
        switch (event.getToolType(pointerIndex)) {
            case 1:
                deviceType = 0;
                break;
            case 2:
                deviceType = 2;
                break;
            case 3:
                deviceType = 1;
                break;
            case 4:
                deviceType = 3;
                break;
            default:
                deviceType = 5;
                break;
        }
        float[] coordinates = new float[]{event.getX(pointerIndex), event.getY(pointerIndex)};
        // Coordinates are mapped through transform before being stored as a pan start or written
        // to the buffer.
        transform.mapPoints(coordinates);
        long buttonState;
        switch ((int) deviceType) {
            case 1:
                // Mouse keeps the low five button bits; only a mouse-source down with none of them
                // set starts a pan.
                buttonState = event.getButtonState() & 0x1F;
                if (buttonState == 0) {
                    if (event.getSource() == InputDevice.SOURCE_MOUSE) {
                        if (action == 4) {
                            panStartPositions.put(deviceWrapper, coordinates);
                        }
                    }
                }

                break;
            case 2:
                // Stylus buttons come from bits 4 to 7 of the button state, shifted down to bits 0
                // to 3.
                buttonState = (long) ((event.getButtonState() >> 4) & 0xF);
                break;
            default:
                buttonState = 0L;
                break;
        }
        // A stored start makes this a pan: down 4 becomes 7, move 5 becomes 8, and up 6 or cancel
        // 0 becomes 9. Any other change, such as hover, drops the event with nothing written.
        boolean hasPanStart = this.panStartPositions.containsKey(deviceWrapper);
        byte panChange;
        if (!hasPanStart) {
            panChange = -1;
        } else if (action == 4) {
            panChange = 7;
        } else if (action == 5) {
            panChange = 8;
        } else if (action == 6 || action == 0) {
            panChange = 9;
        } else {
            panChange = -1;
        }

        if (hasPanStart && panChange == -1) {
            return;
        }

        long eventId;
        // Each tracked event gets the next global id, and a copy from MotionEvent.obtain is stored
        // under that id in tracker.primary while the id is queued in tracker.secondary. Untracked
        // events carry id 0.
        if (this.trackEvents) {
            TypedDispatcher tracker = this.tracker;
            eventId = MotionEventIds.counter.incrementAndGet();
            ((LongSparseArray) tracker.primary).put(eventId, MotionEvent.obtain(event));
            ((PriorityQueue) tracker.secondary).add(eventId);
        } else {
            eventId = 0L;
        }

        byte scroll;
        if (event.getActionMasked() == MotionEvent.ACTION_SCROLL) {
            scroll = 1;
        } else {
            scroll = 0;
        }

        // getEventTime is in milliseconds; multiplying by 1000 gives microseconds, so 1500 ms
        // becomes 1500000.
        long timestamp = event.getEventTime() * 1000L;
        buffer.putLong(eventId);
        buffer.putLong(timestamp);
        // Pans write the pan change and device kind 4 in place of the change and device type.
        if (hasPanStart) {
            buffer.putLong((long) panChange);
            buffer.putLong(4L);
        } else {
            buffer.putLong((long) action);
            buffer.putLong(deviceType);
        }

        buffer.putLong((long) scroll);
        buffer.putLong((long) deviceWrapper);
        buffer.putLong(0L);
        // Pans report the start position as the location; the current offset goes in the delta
        // fields further down.
        if (hasPanStart) {
            float[] start = (float[]) this.panStartPositions.get(deviceWrapper);
            buffer.putDouble((double) start[0]);
            buffer.putDouble((double) start[1]);
        } else {
            buffer.putDouble((double) coordinates[0]);
            buffer.putDouble((double) coordinates[1]);
        }

        buffer.putDouble(0.0);
        buffer.putDouble(0.0);
        buffer.putLong(buttonState);
        buffer.putLong(0L);
        buffer.putLong(0L);
        buffer.putDouble((double) event.getPressure(pointerIndex));
        double pressureMin = 0.0;
        double pressureMax;
        label540:
        {
            // Pressure bounds come from the device's motion range for axis 2 (pressure); without a
            // device or a range they default to 0 and 1.
            if (event.getDevice() != null) {
                InputDevice.MotionRange pressureRange = event.getDevice().getMotionRange(2);
                if (pressureRange != null) {
                    double min = pressureRange.getMin();
                    pressureMax = pressureRange.getMax();
                    pressureMin = min;
                    break label540;
                }
            }

            pressureMax = 1.0;
        }

        buffer.putDouble(pressureMin);
        buffer.putDouble(pressureMax);
        // Axis 24 (distance) is written only for stylus, with 0 beside it; other devices write two
        // zeros.
        if (deviceType == 2L) {
            buffer.putDouble((double) event.getAxisValue(24, pointerIndex));
            buffer.putDouble(0.0);
        } else {
            buffer.putDouble(0.0);
            buffer.putDouble(0.0);
        }

        buffer.putDouble((double) event.getSize(pointerIndex));
        buffer.putDouble((double) event.getToolMajor(pointerIndex));
        buffer.putDouble((double) event.getToolMinor(pointerIndex));
        buffer.putDouble(0.0);
        buffer.putDouble(0.0);
        // Axis 8 is orientation; axis 25 (tilt) is again written only for stylus.
        buffer.putDouble((double) event.getAxisValue(8, pointerIndex));
        if (deviceType == 2L) {
            buffer.putDouble((double) event.getAxisValue(25, pointerIndex));
        } else {
            buffer.putDouble(0.0);
        }

        buffer.putLong((long) flags);
        // For ACTION_SCROLL, axes 10 and 9 (horizontal and vertical scroll) are negated and scaled
        // by the view configuration's scroll factors. For example, a vertical value of 1.0 with
        // the fallback factor 48 writes -48.
        if (scroll == 1) {
            double verticalFactor;
            double horizontalFactor;
            if (context != null) {
                ViewConfiguration configuration = ViewConfiguration.get(context);
                double horizontal = (double) configuration.getScaledHorizontalScrollFactor();
                verticalFactor = (double) configuration.getScaledVerticalScrollFactor();
                horizontalFactor = horizontal;
            } else {
                verticalFactor = 48.0;
                horizontalFactor = 48.0;
            }

            double horizontalScroll = -event.getAxisValue(10, pointerIndex);
            float verticalScroll = -event.getAxisValue(9, pointerIndex);
            buffer.putDouble(horizontalFactor * horizontalScroll);
            buffer.putDouble(verticalFactor * (double) verticalScroll);
        } else {
            buffer.putDouble(0.0);
            buffer.putDouble(0.0);
        }

        double deltaY;
        double deltaX;
        // Pan delta is current minus start: start (100, 50) and now (130, 40) gives (30, -10).
        if (hasPanStart) {
            float[] start = (float[]) this.panStartPositions.get(deviceWrapper);
            deltaX = (double) (coordinates[0] - start[0]);
            deltaY = (double) (coordinates[1] - start[1]);
        } else {
            deltaX = 0.0;
            deltaY = 0.0;
        }

        buffer.putDouble(deltaX);
        buffer.putDouble(deltaY);

        buffer.putDouble(0.0);
        buffer.putDouble(0.0);
        buffer.putDouble(1.0);
        buffer.putDouble(0.0);
        buffer.putLong(0L);

        if (!hasPanStart) {
            return;
        }
        // The start is removed only after the end-of-pan record is written, because that record
        // still reads it for location and delta. A new pan needs another button-less mouse down.
        if (panChange == 9) {
            this.panStartPositions.remove(Integer.valueOf(deviceWrapper));
        }
    }
}
