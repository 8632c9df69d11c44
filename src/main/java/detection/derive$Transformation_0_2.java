/*
 * Collects candidate derivations for a pair and picks one of them. Starting from constNil0, four
 * lifted strategies are tried in turn through add$If$Successful_1_1. Each call receives the list
 * returned by the previous call together with the original input. The first strategy gets only the
 * path, while the other three get both the path and the bound. A non-empty collected list is
 * mapped with lifted275 and reduced by get$Simplest_0_0, and the chosen term is passed through
 * progress$Indicator_0_1 and returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm pathRef, IStrategoTerm boundRef)
  {
    TermReference path = new TermReference(pathRef);
    TermReference bound = new TermReference(boundRef);
    context.push("deriveTransformation_0_2");
    IStrategoTerm input = null;
    IStrategoTerm simplest = null;
    input = currentTerm;
    // The accumulator starts as constNil0, while input keeps the pair for each
    // add$If$Successful_1_1 call.
    currentTerm = detect.constNil0;
    // collect the results of every derivation that succeeds on the input
    lifted271 first = new lifted271();
    first.d_116 = path;
    currentTerm = add$If$Successful_1_1.instance.invoke(context, currentTerm, first, input);
    if (currentTerm != null)
    {
      lifted272 second = new lifted272();
      second.d_116 = path;
      second.e_116 = bound;
      currentTerm = add$If$Successful_1_1.instance.invoke(context, currentTerm, second, input);
      if (currentTerm != null)
      {
        lifted273 third = new lifted273();
        third.d_116 = path;
        third.e_116 = bound;
        currentTerm = add$If$Successful_1_1.instance.invoke(context, currentTerm, third, input);
        if (currentTerm != null)
        {
          lifted274 fourth = new lifted274();
          fourth.d_116 = path;
          fourth.e_116 = bound;
          currentTerm = add$If$Successful_1_1.instance.invoke(context, currentTerm, fourth, input);
          // An empty list after the fourth call makes the strategy fail.
          if (currentTerm != null && currentTerm.getTermType() == IStrategoTerm.LIST
              && !((IStrategoList) currentTerm).isEmpty())
          {
            currentTerm = map_1_0.instance.invoke(context, currentTerm, lifted275.instance);
            if (currentTerm != null)
            {
              IStrategoTerm beforeSimplest = currentTerm;
              currentTerm = get$Simplest_0_0.instance.invoke(context, currentTerm);
              // When get$Simplest_0_0 fails, errf_0_1 is called on the mapped list with const31,
              // and its result, if any, takes the place of the simplest candidate.
              if (currentTerm == null)
              {
                currentTerm = beforeSimplest;
                currentTerm = errf_0_1.instance.invoke(context, currentTerm, detect.const31);
                if (currentTerm == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              simplest = currentTerm;
              // The value returned is the result of progress$Indicator_0_1, given simplest and
              // const32.
              currentTerm = progress$Indicator_0_1.instance.invoke(context, simplest, detect.const32);
              if (currentTerm != null)
              {
                context.popOnSuccess();
                return currentTerm;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
