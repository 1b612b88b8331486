/*
 * Produces CommentViewModel objects, which need no dependencies: get and newInstance build a new
 * instance on each call, while create always returns the one factory held by the nested holder
 * class.
 */
package com.telvebex.mobile.ui.coaching.coach.comment;

import dagger.internal.Factory;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  @Override
  public CommentViewModel get() {
    return newInstance();
  }

  public static CommentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentViewModel newInstance() {
    return new CommentViewModel();
  }

  private static final class InstanceHolder {
    private static final CommentViewModel_Factory INSTANCE = new CommentViewModel_Factory();
  }
}
