/*
 * Binds the game screen layout, whose RelativeLayout root holds one GameView. Both inflate
 * overloads build R.layout.activity_game and pass it to bind. bind returns a binding only after it
 * finds the GameView, so gameview is never null.
 */
package com.nordador.watchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordador.watchmaker.R;
import com.nordador.watchmaker.views.games.GameView;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GameView gameview;

  private ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull GameView gameview) {
    this.rootView = rootView;
    this.gameview = gameview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; attachToParent true then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gameview;
      GameView gameview = ViewBindings.findChildViewById(rootView, id);
      if (gameview == null) {
        break missingId;
      }

      // Binding a view whose root is not a RelativeLayout fails here with a ClassCastException.
      return new ActivityGameBinding((RelativeLayout) rootView, gameview);
    }
    // Only reached when gameview is absent; id still holds R.id.gameview, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
