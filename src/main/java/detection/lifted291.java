package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * The alternative that drops the left head for differing list heads x (i_118) and y (l_118):
 * removes x at the index path h_118, then derives (k_118, [y | m_118]) at the path m_195 of the
 * last aligned element, within what the bound n_195 leaves. Binds j_118 to the removal, n_118 to
 * the rest, o_118 to the candidate, and appends the candidate to the input list. Fails when a part
 * fails or is not within the bound.
 */
final class lifted291 extends Strategy 
{ 
  TermReference h_118;

  TermReference i_118;

  TermReference n_195;

  TermReference k_118;

  TermReference l_118;

  TermReference m_118;

  TermReference m_195;

  TermReference j_118;

  TermReference n_118;

  TermReference o_118;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    ITermFactory factory = context.getFactory();
    // The removal weighed and kept within the bound, and the bound left is reduced by it.
    j_118.value = set$Weight$To$Anno_0_0.instance.invoke(context, factory.makeAppl(detect._consTransformation_3, h_118.value, factory.makeAppl(detect._consRemoval_1, i_118.value), detect.constNil0));
    j_118.value = j_118.value == null ? null : bound$On$Weight_0_1.instance.invoke(context, j_118.value, n_195.value);
    IStrategoTerm bound = j_118.value == null ? null : subtract$Transformation$From$Bound_0_1.instance.invoke(context, j_118.value, n_195.value);
    IStrategoList right = Term.checkListTail(m_118.value);
    if (bound == null || right == null) 
    {
      return null;
    }
    n_118.value = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(k_118.value, factory.makeListCons(l_118.value, right)), m_195.value, bound);
    IStrategoList rest = Term.checkListTail(n_118.value);
    o_118.value = rest == null ? null : factory.makeListCons(j_118.value, rest);
    // The candidate weighed and kept within the bound, then appended to the input list.
    IStrategoTerm candidate = o_118.value == null ? null : set$Weight$To$Anno_0_0.instance.invoke(context, o_118.value);
    candidate = candidate == null ? null : bound$On$Weight_0_1.instance.invoke(context, candidate, n_195.value);
    return candidate == null ? null : conc_0_0.instance.invoke(context, factory.makeTuple(the_term, factory.makeList(candidate)));
  }
}
