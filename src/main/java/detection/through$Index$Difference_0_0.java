package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On a pair of paths (APath(p), APath(q)) where q ends in a list, at an index step or at the list
 * test itself: strips the leading steps the two share and gives the index at which p goes through
 * that list, paired with q's index there (0 when q ends at the list test). Unlike
 * last$Index$Difference, p may go on past its index. Example: (APath(Step(x, Step(AbbrFwdStep(
 * ListTest()), Step(AbbrIndexStep(3), y)))), APath(Step(x, AbbrFwdStep(ListTest())))) yields (3, 0).
 * Fails where p does not go through q's list.
 */
public class through$Index$Difference_0_0 extends Strategy 
{ 
  public static through$Index$Difference_0_0 instance = new through$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("throughIndexDifference_0_0");
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    // (APath(p), APath(q)): compare the inner paths
    if (first.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) first).getConstructor()
        && second.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) second).getConstructor()) 
    {
      term = invoke(context, factory.makeTuple(first.getSubterm(0), second.getSubterm(0)));
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
    if (first.getTermType() != IStrategoTerm.APPL || detect._consStep_2 != ((IStrategoAppl) first).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    // (Step(ListTest, Step(AbbrIndexStep(a), _)) or Step(ListTest, AbbrIndexStep(a)), Step(ListTest,
    // AbbrIndexStep(b)) or ListTest) gives (a, b), b being 0 for the list test alone
    IStrategoTerm index = first.getSubterm(1);
    if (index.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) index).getConstructor()) 
    {
      index = index.getSubterm(0);
    }
    if (first.getSubterm(0).match(detect.constAbbrFwdStep1) && index.getTermType() == IStrategoTerm.APPL
        && detect._consAbbrIndexStep_1 == ((IStrategoAppl) index).getConstructor()) 
    {
      IStrategoTerm index2 = null;
      if (second.match(detect.constAbbrFwdStep1)) 
      {
        index2 = factory.makeAppl(detect._consAbbrIndexStep_1, detect.const7);
      }
      else if (second.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) second).getConstructor()
          && second.getSubterm(0).match(detect.constAbbrFwdStep1)) 
      {
        index2 = second.getSubterm(1);
      }
      if (index2 != null && index2.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl) index2).getConstructor()) 
      {
        term = factory.makeTuple(index.getSubterm(0), index2.getSubterm(0));
        context.popOnSuccess();
        return term;
      }
    }
    // (Step(s, rest), Step(s, rest2)): drop the shared first step
    if (second.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) second).getConstructor()
        && first.getSubterm(0).match(second.getSubterm(0))) 
    {
      term = invoke(context, factory.makeTuple(first.getSubterm(1), second.getSubterm(1)));
      if (term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
