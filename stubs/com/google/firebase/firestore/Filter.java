// Stand-in for Cloud Firestore's Filter: the composite and "in" filters the app passes to Query.where.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Filter {
  final Predicate<Map<String, Object>> test;

  Filter(Predicate<Map<String, Object>> test) {
    this.test = test;
  }

  /**
   * Firestore rejects an empty 'in' list; this stub accepts it, and such a filter then matches no
   * document.
   */
  public static Filter inArray(String field, List<? extends Object> values) {
    List<?> vs = (List<?>) FirebaseFirestore.plain(values);
    return new Filter(d -> {
      Object v = FirebaseFirestore.field(d, field);
      return v != FirebaseFirestore.MISSING && vs.stream().anyMatch(o -> FirebaseFirestore.same(o, v));
    });
  }

  public static Filter and(Filter... filters) {
    return new Filter(d -> {
      for (Filter f : filters) if (!f.test.test(d)) return false;
      return true;
    });
  }
}
