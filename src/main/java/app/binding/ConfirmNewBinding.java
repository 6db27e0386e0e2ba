/*
 * Holds typed references to the cancel button, confirm button and newgametext view of the
 * confirmnew layout. inflate creates the layout and passes its root to bind. bind looks up the
 * three ids in that order and throws NullPointerException naming the first one that is absent; the
 * root itself must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altarel.R;

import app.util.ViewBinder;

public final class ConfirmNewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView newgametext;

  private ConfirmNewBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull TextView newgametext) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.newgametext = newgametext;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.confirmnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmNewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to that lookup, so the code after the block
    // reports exactly that view.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBinder.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBinder.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.newgametext;
      TextView newgametext = ViewBinder.findChildViewById(rootView, id);
      if (newgametext == null) {
        break missingId;
      }

      return new ConfirmNewBinding((LinearLayout) rootView, cancel, confirm, newgametext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
