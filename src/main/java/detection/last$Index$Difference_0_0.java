/*
 * Reduces a pair of paths by recursion to a pair of index terms. Three rules are tried in order on
 * the same input, and the first success wins: unwrap a pair of APath terms, drop a first Step
 * component that both sides share, or, as the base, read the indices out of two list-test index
 * steps. A failed recursive call is treated as that rule failing, so the next rule is tried on the
 * original pair. When all three fail, the strategy fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    context.push("lastIndexDifference_0_0");
    // (APath(left), APath(right)): compare the inner paths
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      if (first.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) first).getConstructor())
      {
        IStrategoTerm left = first.getSubterm(0);
        IStrategoTerm second = term.getSubterm(1);
        if (second.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl) second).getConstructor())
        {
          IStrategoTerm right = second.getSubterm(0);
          // Rule Application
          var_term = invoke(context, factory.makeTuple(left, right));
          if (var_term != null) 
          {
            context.popOnSuccess();
            return var_term;
          }
        }
      }
    }
    // (Step(prefix, Step(step, tail)), Step(prefix, Step(step2, tail2))): drop the shared first step
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      if (first.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) first).getConstructor())
      {
        IStrategoTerm prefix = first.getSubterm(0);
        IStrategoTerm rest = first.getSubterm(1);
        if (rest.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) rest).getConstructor())
        {
          IStrategoTerm step = rest.getSubterm(0);
          IStrategoTerm tail = rest.getSubterm(1);
          IStrategoTerm second = term.getSubterm(1);
          // The first components must be the same object or match structurally; otherwise this
          // rule does not apply.
          if (second.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) second).getConstructor()
              && (second.getSubterm(0) == prefix || prefix.match(second.getSubterm(0))))
          {
            IStrategoTerm rest2 = second.getSubterm(1);
            if (rest2.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) rest2).getConstructor())
            {
              IStrategoTerm step2 = rest2.getSubterm(0);
              IStrategoTerm tail2 = rest2.getSubterm(1);
              // Rule Application
              var_term = invoke(context, factory.makeTuple(factory.makeAppl(detect._consStep_2, step, tail),
                  factory.makeAppl(detect._consStep_2, step2, tail2)));
              if (var_term != null) 
              {
                context.popOnSuccess();
                return var_term;
              }
            }
          }
        }
      }
    }
    // (Step(AbbrFwdStep(ListTest), AbbrIndexStep(left)), Step(AbbrFwdStep(ListTest), AbbrIndexStep(right))) gives (left, right)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      if (first.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) first).getConstructor())
      {
        IStrategoTerm fwd = first.getSubterm(0);
        if (fwd.getTermType() == IStrategoTerm.APPL && detect._consAbbrFwdStep_1 == ((IStrategoAppl) fwd).getConstructor())
        {
          IStrategoTerm test = fwd.getSubterm(0);
          // Only a ListTest inside AbbrFwdStep qualifies; any other test leaves the base rule
          // unmatched.
          if (test.getTermType() == IStrategoTerm.APPL && detect._consListTest_0 == ((IStrategoAppl) test).getConstructor())
          {
            IStrategoTerm index = first.getSubterm(1);
            if (index.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl) index).getConstructor())
            {
              IStrategoTerm left = index.getSubterm(0);
              IStrategoTerm second = term.getSubterm(1);
              if (second.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) second).getConstructor())
              {
                IStrategoTerm fwd2 = second.getSubterm(0);
                if (fwd2.getTermType() == IStrategoTerm.APPL && detect._consAbbrFwdStep_1 == ((IStrategoAppl) fwd2).getConstructor())
                {
                  IStrategoTerm test2 = fwd2.getSubterm(0);
                  if (test2.getTermType() == IStrategoTerm.APPL && detect._consListTest_0 == ((IStrategoAppl) test2).getConstructor())
                  {
                    IStrategoTerm index2 = second.getSubterm(1);
                    if (index2.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl) index2).getConstructor())
                    {
                      IStrategoTerm right = index2.getSubterm(0);
                      // The two index terms are paired as they are, without being compared with
                      // each other.
                      term = factory.makeTuple(left, right);
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Signal Failure
    context.popOnFailure();
    return null;
  }
}
