package app.cricket.live.score.core.home;

import app.cricket.home.PlayingXiFragment;

/**
 * The Playing XI of a match whose format is "Test". It shows the same as PlayingXiFragment.
 */
public class TestPlayingXiFragment extends PlayingXiFragment {
}
