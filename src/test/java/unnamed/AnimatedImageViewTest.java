package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The refresh arrow's image: a colour only repaints its shape background, and its animation's ends are passed on. */
@RunWith(RobolectricTestRunner.class)
public class AnimatedImageViewTest {
    @Test
    public void aColourRepaintsOnlyAShapeAndAnimationEndsArePassedOn() {
        AnimatedImageView view = new AnimatedImageView(RuntimeEnvironment.getApplication());
        ShapeDrawable shape = new ShapeDrawable();
        view.setBackground(shape);
        view.setBackgroundColor(Color.RED);
        assertEquals(Color.RED, shape.getPaint().getColor());
        ColorDrawable plain = new ColorDrawable(Color.BLUE);
        view.setBackground(plain);
        view.setBackgroundColor(Color.RED);
        assertEquals(Color.BLUE, plain.getColor());

        List<String> events = new ArrayList<>();
        Animation animation = new AlphaAnimation(0f, 1f);
        view.setAnimation(animation);
        view.onAnimationStart();
        view.animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                events.add(a == animation ? "start" : "?");
            }

            @Override
            public void onAnimationEnd(Animation a) {
                events.add(a == animation ? "end" : "?");
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        };
        view.onAnimationStart();
        view.onAnimationEnd();
        assertEquals(List.of("start", "end"), events);
    }
}
