/*
 * Binds the fragment_chat layout: a RecyclerView, a title text, a back image, a Lottie progress
 * animation, a FrameLayout named loadingAd, several ConstraintLayouts, and an included chat layout
 * exposed as its own ChatLayoutBinding. Both inflate overloads route through bind. bind looks up
 * the nine children in a fixed order and builds the object only when all are present; otherwise it
 * throws with the first missing id's name.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mathssolutions.R;

public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView RcvChat;

    @NonNull
    public final AppCompatTextView appCompatTextView5;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final ConstraintLayout ccc;

    /**
     * This nested binding for the view with id chat is built by ChatLayoutBinding.bind, so that
     * layout's children are reached through this object rather than as fields here.
     */
    @NonNull
    public final ChatLayoutBinding chat;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout loadingAd;

    @NonNull
    public final LottieAnimationView progressCircular;

    @NonNull
    public final ConstraintLayout screenView;

    /**
     * The constructor is private; bind is the only caller and supplies the already-built nested
     * chat binding in place of the raw included view.
     */
    private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RcvChat,
        @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView backBtn,
        @NonNull ConstraintLayout ccc, @NonNull ChatLayoutBinding chat,
        @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout loadingAd,
        @NonNull LottieAnimationView progressCircular, @NonNull ConstraintLayout screenView) {
        this.rootView = rootView;
        this.RcvChat = RcvChat;
        this.appCompatTextView5 = appCompatTextView5;
        this.backBtn = backBtn;
        this.ccc = ccc;
        this.chat = chat;
        this.constraintLayout = constraintLayout;
        this.loadingAd = loadingAd;
        this.progressCircular = progressCircular;
        this.screenView = screenView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; a given parent only supplies layout parameters, and
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // The order of these blocks decides which id is reported. For example, if RcvChat and
            // appCompatTextView5 exist but back_btn does not, id is R.id.back_btn when the block
            // is left.
            id = R.id.RcvChat;
            RecyclerView RcvChat = ViewBindings.findChildViewById(rootView, id);
            if (RcvChat == null) {
                break missingId;
            }

            id = R.id.appCompatTextView5;
            AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView5 == null) {
                break missingId;
            }

            id = R.id.back_btn;
            AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.ccc;
            ConstraintLayout ccc = ViewBindings.findChildViewById(rootView, id);
            if (ccc == null) {
                break missingId;
            }

            id = R.id.chat;
            // The included layout is fetched as a plain View because only its presence is tested
            // here; it is then handed to ChatLayoutBinding.bind.
            View chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }
            // The nested bind runs before the remaining four lookups, so any exception from it
            // propagates before constraintLayout, loadingAd, progress_circular and screenView are
            // checked.
            ChatLayoutBinding binding_chat = ChatLayoutBinding.bind(chat);

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.loadingAd;
            FrameLayout loadingAd = ViewBindings.findChildViewById(rootView, id);
            if (loadingAd == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            LottieAnimationView progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.screenView;
            ConstraintLayout screenView = ViewBindings.findChildViewById(rootView, id);
            if (screenView == null) {
                break missingId;
            }

            // This is reached only after all nine lookups succeed. The root is cast to
            // ConstraintLayout here, so a root of another type fails with ClassCastException.
            return new FragmentChatBinding((ConstraintLayout) rootView, RcvChat, appCompatTextView5,
                    backBtn, ccc, binding_chat, constraintLayout, loadingAd, progressCircular,
                    screenView);
        }
        // Only a break reaches this line, so id names the first missing view; getResourceName
        // gives its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
