/*
 * Binds the publish-diary screen's views into PublishDiaryActivity's fields and wires thirteen of
 * them to the activity's onViewClicked, then undoes both on unbind. The constructor looks up each
 * view by id in the source tree, checks its type and assigns it to the target. For each clickable
 * view it also stores the view in a private field, so the listener can still be removed after the
 * target's fields are cleared. unbind may run only once, and afterwards the target fields and
 * stored views are all null. Both steps are meant for the UI thread.
 */
package com.ixvera.meishudou.ui.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.meishudou.R;

public class PublishDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards. That null is what marks the binding as cleared.
   */
  private PublishDiaryActivity target;

  /**
   * These thirteen View fields keep the clickable views found in the constructor. unbind needs
   * them because by that point the target's own fields are already null.
   */
  private View view7f0a00ff;

  private View view7f0a0100;

  private View view7f0a0102;

  private View view7f0a0114;

  private View view7f0a0115;

  private View view7f0a010b;

  private View view7f0a010e;

  private View view7f0a010a;

  private View view7f0a0116;

  private View view7f0a0111;

  private View view7f0a010d;

  private View view7f0a0110;

  private View view7f0a0107;

  @UiThread
  public PublishDiaryActivity_ViewBinding(PublishDiaryActivity target) {
    // Uses the window's decor view as the source, so each id is searched across the whole activity
    // layout. The content view must already be set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDiaryActivity_ViewBinding(final PublishDiaryActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup so the uncast View can be stored and given a
    // listener after castView checks its type.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found, and puts the quoted
    // description in the message. A layout that lacks any of these ids therefore fails at bind
    // time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a00ff = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread runs a posted reset. A fast double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every doClick passes the tapped view, so that argument is the only thing telling
        // onViewClicked which of the thirteen controls was pressed.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for fields that need
    // no click handler. A view of another class throws IllegalStateException.
    target.tvDiaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_diary_title, "field 'tvDiaryTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fiv, "field 'fiv' and method 'onViewClicked'");
    target.fiv = Utils.castView(view, R.id.fiv, "field 'fiv'", ImageView.class);
    view7f0a0102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDiaryContent = Utils.findRequiredViewAsType(source, R.id.et_diary_content, "field 'etDiaryContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view7f0a0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recPublishDiary = Utils.findRequiredViewAsType(source, R.id.rec_publish_diary, "field 'recPublishDiary'", RecyclerView.class);
    target.tvTopicShow = Utils.findRequiredViewAsType(source, R.id.tv_topic_show, "field 'tvTopicShow'", TextView.class);
    // Here the field name and the layout id differ: recSquareType is bound from rlv_topic_square.
    target.recSquareType = Utils.findRequiredViewAsType(source, R.id.rlv_topic_square, "field 'recSquareType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_conversation, "field 'tvConversation' and method 'onViewClicked'");
    target.tvConversation = Utils.castView(view, R.id.tv_conversation, "field 'tvConversation'", TextView.class);
    view7f0a010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_teacher_show, "field 'tvTeacherShow' and method 'onViewClicked'");
    target.tvTeacherShow = Utils.castView(view, R.id.tv_teacher_show, "field 'tvTeacherShow'", TextView.class);
    view7f0a010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSdudioName = Utils.findRequiredViewAsType(source, R.id.tv_sdudio_name, "field 'tvSdudioName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sdudio_show, "field 'tvSdudioShow' and method 'onViewClicked'");
    target.tvSdudioShow = Utils.castView(view, R.id.tv_sdudio_show, "field 'tvSdudioShow'", TextView.class);
    view7f0a0110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_collection, "field 'tvAddCollection' and method 'onViewClicked'");
    target.tvAddCollection = Utils.castView(view, R.id.tv_add_collection, "field 'tvAddCollection'", TextView.class);
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
    view7f0a0115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", TextView.class);
    target.rbtGrade = Utils.findRequiredViewAsType(source, R.id.rbt_grade, "field 'rbtGrade'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0a0116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conversation, "field 'llConversation' and method 'onViewClicked'");
    target.llConversation = Utils.castView(view, R.id.ll_conversation, "field 'llConversation'", LinearLayout.class);
    view7f0a0107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onViewClicked'");
    target.llTeacher = Utils.castView(view, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    view7f0a010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sudio, "field 'llSudio' and method 'onViewClicked'");
    target.llSudio = Utils.castView(view, R.id.ll_sudio, "field 'llSudio'", LinearLayout.class);
    view7f0a010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four bindings only look up and cast their views, with no listener, so unbind only
    // nulls them.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_show_grade, "field 'llShowGrade' and method 'onViewClicked'");
    target.llShowGrade = Utils.castView(view, R.id.ll_show_grade, "field 'llShowGrade'", LinearLayout.class);
    view7f0a0111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTop = Utils.findRequiredViewAsType(source, R.id.v_top, "field 'vTop'", View.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDiaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-seven view fields on the activity, so any use of them after unbind finds
    // null.
    target.imgBack = null;
    target.tvDiaryTitle = null;
    target.fiv = null;
    target.etDiaryContent = null;
    target.tvPublish = null;
    target.recPublishDiary = null;
    target.tvTopicShow = null;
    target.recSquareType = null;
    target.tvConversation = null;
    target.tvTeacherName = null;
    target.tvTeacherShow = null;
    target.tvSdudioName = null;
    target.tvSdudioShow = null;
    target.rlParent = null;
    target.tvAddCollection = null;
    target.tvDelete = null;
    target.rvClass = null;
    target.rbtGrade = null;
    target.tvSave = null;
    target.llConversation = null;
    target.llTeacher = null;
    target.llSudio = null;
    target.llBottom = null;
    target.llShowGrade = null;
    target.vTop = null;
    target.rlTitle = null;
    target.ivDel = null;

    // Each stored view loses its listener and is then dropped. Afterwards no view holds an
    // anonymous listener that still references the activity.
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a0100.setOnClickListener(null);
    view7f0a0100 = null;
    view7f0a0102.setOnClickListener(null);
    view7f0a0102 = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    view7f0a0115.setOnClickListener(null);
    view7f0a0115 = null;
    view7f0a010b.setOnClickListener(null);
    view7f0a010b = null;
    view7f0a010e.setOnClickListener(null);
    view7f0a010e = null;
    view7f0a010a.setOnClickListener(null);
    view7f0a010a = null;
    view7f0a0116.setOnClickListener(null);
    view7f0a0116 = null;
    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
    view7f0a010d.setOnClickListener(null);
    view7f0a010d = null;
    view7f0a0110.setOnClickListener(null);
    view7f0a0110 = null;
    view7f0a0107.setOnClickListener(null);
    view7f0a0107 = null;
  }
}
