// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The annotation congruence: s1 on the term without its annotations, s2 on its annotation list. */
public class $Anno__$Cong_____2_0 extends Strategy
{
  public static final $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    IStrategoList annotations = term.getAnnotations();
    IStrategoTerm bare = context.getFactory().annotateTerm(term, context.getFactory().makeList());
    IStrategoTerm result = s1.invoke(context, bare);
    IStrategoTerm newAnnotations = result == null ? null : s2.invoke(context, annotations);
    if (newAnnotations == null || newAnnotations.getTermType() != IStrategoTerm.LIST)
      return null;
    return context.getFactory().annotateTerm(result, (IStrategoList) newAnnotations);
  }
}
