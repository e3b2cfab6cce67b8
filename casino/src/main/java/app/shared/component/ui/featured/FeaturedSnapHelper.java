package app.shared.component.ui.featured;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Settles the featured slider with a pod centred after each fling. */
public class FeaturedSnapHelper extends LinearSnapHelper {
}
