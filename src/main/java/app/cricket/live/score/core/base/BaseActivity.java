package app.cricket.live.score.core.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the launch, home and match screens.
 */
public class BaseActivity extends AppCompatActivity {
}
