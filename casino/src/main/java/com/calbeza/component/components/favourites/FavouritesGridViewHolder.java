/*
 * Hosts a nested grid list of favourites inside one row of the page list. bind installs the
 * adapter, a shared spacing decoration and a new grid layout manager with the given column count.
 * The grid's scroll state is written to and read from a Bundle under one key. When the row is
 * recycled, the nested adapter is detached.
 */
package com.calbeza.component.components.favourites;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.shared.component.IdIds;
import com.calbeza.component.adapter_framework.PageRecyclerAdapter;

public final class FavouritesGridViewHolder extends RecyclerView.ViewHolder {

	private static final String GRID_RECYCLER_VIEW = "GRID_RECYCLER_VIEW";
	public static final Companion Companion = new Companion();

	/**
	 * One instance per holder, so bind can remove and re-add it without stacking offsets.
	 */
	private final RecyclerView.ItemDecoration gridSpacingDecorator;
	private final int columns;
	private final int gamePodHorizontalGapMargin;
	private final int gamePodVerticalInitialGapMargin;
	private final int gamePodVerticalGapMargin;

	// Constructor
	public FavouritesGridViewHolder(@NotNull final View itemView, final int columns, final int gamePodHorizontalGapMargin,
	                                final int gamePodVerticalInitialGapMargin, final int gamePodVerticalGapMargin) {
		super(itemView);
		this.columns = columns;
		this.gamePodHorizontalGapMargin = gamePodHorizontalGapMargin;
		this.gamePodVerticalInitialGapMargin = gamePodVerticalInitialGapMargin;
		this.gamePodVerticalGapMargin = gamePodVerticalGapMargin;

		gridSpacingDecorator = new RecyclerView.ItemDecoration() {

			@Override
			public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
			                           @NotNull RecyclerView.State state) {
				// Example with 3 columns and a 30 px gap: column 0 gets left 0 and right 20,
				// column 1 gets 10 and 10, and column 2 gets 20 and 0. Every item gives up 20 px,
				// and each gap between neighbours adds up to 30. The first row gets only the
				// initial top gap; later rows add the vertical gap to it.
				int position = parent.getChildAdapterPosition(view);
				int column = position % columns;
				outRect.left = gamePodHorizontalGapMargin * column / columns;
				outRect.right = gamePodHorizontalGapMargin - (gamePodHorizontalGapMargin * (column + 1) / columns);

				outRect.top = gamePodVerticalInitialGapMargin;
				if (position >= columns) {
					outRect.top += gamePodVerticalGapMargin;
				}
			}
		};
	}

	/**
	 * Runs on every bind: it sets the adapter, swaps the decoration out and back in, and installs
	 * a new grid layout manager.
	 */
	public final void bind(final PageRecyclerAdapter pageAdapter) {
		RecyclerView recyclerView = itemView.findViewById(IdIds.favouritesGridRecyclerView);
		recyclerView.setAdapter(pageAdapter);

		GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), columns,
				GridLayoutManager.VERTICAL, false) {

			@Override
			public View onInterceptFocusSearch(@NotNull View focused, int direction) {
				View nextFocus = super.onInterceptFocusSearch(focused, direction);
				// With a single favourite, forward focus is sent downward out of the grid. If
				// nothing lies below, the default target stands.
				if (pageAdapter.getItemCount() == 1 && direction == View.FOCUS_FORWARD) {
					View searchNextFocus = focused.focusSearch(View.FOCUS_DOWN);
					if (searchNextFocus != null) {
						nextFocus = searchNextFocus;
					}
				}
				return nextFocus;
			}
		};

		((RecyclerView) itemView.findViewById(IdIds.favouritesGridRecyclerView))
				.removeItemDecoration(gridSpacingDecorator);
		((RecyclerView) itemView.findViewById(IdIds.favouritesGridRecyclerView))
				.addItemDecoration(gridSpacingDecorator);

		RecyclerView favouritesGridRecyclerView = (RecyclerView) itemView
				.findViewById(IdIds.favouritesGridRecyclerView);
		favouritesGridRecyclerView.setLayoutManager(layoutManager);
	}

	/**
	 * Has no effect until bind has installed a layout manager.
	 */
	public final void onRestoreInstanceState(@NotNull Bundle savedInstanceState) {
		RecyclerView recyclerView = (RecyclerView) itemView.findViewById(IdIds.favouritesGridRecyclerView);
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager != null) {
			layoutManager.onRestoreInstanceState(savedInstanceState.getParcelable(GRID_RECYCLER_VIEW));
		}
	}

	/**
	 * Stores null when no layout manager is set yet.
	 */
	public final void onSaveInstanceState(@NotNull Bundle outState) {
		RecyclerView recyclerView = (RecyclerView) itemView.findViewById(IdIds.favouritesGridRecyclerView);
		RecyclerView.LayoutManager recyclerViewLayoutManager = recyclerView.getLayoutManager();
		outState.putParcelable(GRID_RECYCLER_VIEW, recyclerViewLayoutManager != null ?
				recyclerViewLayoutManager.onSaveInstanceState() : null);
	}

	/**
	 * Detaches the nested adapter so the recycled row holds no reference to it until the next
	 * bind.
	 */
	public final void onViewRecycled() {
		RecyclerView recyclerView = (RecyclerView) itemView.findViewById(IdIds.favouritesGridRecyclerView);
		recyclerView.setAdapter(null);
	}

	public static final class Companion {

		private Companion() {
		}
	}
}
