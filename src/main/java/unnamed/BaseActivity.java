/*
 * An abstract AppCompatActivity subclass that adds no members of its own.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
