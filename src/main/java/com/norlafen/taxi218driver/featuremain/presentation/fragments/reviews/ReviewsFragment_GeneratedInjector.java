/*
 * Declares one method through which a ReviewsFragment instance receives its dependencies.
 */
package com.norlafen.taxi218driver.featuremain.presentation.fragments.reviews;

public interface ReviewsFragment_GeneratedInjector {
  void injectReviewsFragment(ReviewsFragment reviewsFragment);
}
