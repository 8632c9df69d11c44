/*
 * Derives a single substitution that replaces the whole left term by the right one. It accepts a
 * pair whose left side is not a list, whose two sides differ, and for which
 * substitution$Denied_0_0 fails. It then picks the step that addresses the left term and extends
 * the path by that step. The result is a one-element list holding Transformation(targetPath,
 * Substitution(right), constNil0) after set$Weight$To$Anno_0_0 has run on it.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path)
  {
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm right = null;
    IStrategoTerm left = null;
    IStrategoTerm constructor = null;
    IStrategoTerm targetPath = null;
    if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
    {
      left = currentTerm.getSubterm(0);
      right = currentTerm.getSubterm(1);
      currentTerm = left;
      IStrategoTerm beforeIsList = currentTerm;
      // Lists are excluded, since only a failing is_list_0_0 lets the code continue.
      currentTerm = is_list_0_0.instance.invoke(context, currentTerm);
      if (currentTerm == null)
      {
        currentTerm = beforeIsList;
        currentTerm = factory.makeTuple(new IStrategoTerm[]{ left, right });
        IStrategoTerm beforeEq = currentTerm;
        currentTerm = eq_0_0.instance.invoke(context, currentTerm);
        if (currentTerm == null)
        {
          currentTerm = beforeEq;
          currentTerm = factory.makeTuple(new IStrategoTerm[]{ left, right });
          IStrategoTerm beforeDenied = currentTerm;
          // substitution$Denied_0_0 acts as a veto: its success blocks the substitution, and only
          // its failure lets the code continue.
          currentTerm = substitution$Denied_0_0.instance.invoke(context, currentTerm);
          if (currentTerm == null)
          {
            currentTerm = beforeDenied;
            currentTerm = left;
            // The constructor is read before the type tests but is used only in the constructor
            // branch.
            constructor = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES,
                new IStrategoTerm[]{ currentTerm });
            currentTerm = left;
            IStrategoTerm beforeIsString = currentTerm;
            currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
            // strings and ints are addressed by a predicate, other terms by their constructor name
            if (currentTerm == null && (currentTerm = is_int_0_0.instance.invoke(context, beforeIsString)) == null)
            {
              currentTerm = factory.makeAppl(detect._consAbbrFwdStep_1,
                  new IStrategoTerm[]{ factory.makeAppl(detect._consNameTest_1,
                  new IStrategoTerm[]{ constructor }) });
              currentTerm = extend$A$Path_0_1.instance.invoke(context, path, currentTerm);
              if (currentTerm == null)
              {
                context.popOnFailure();
                return null;
              }
              targetPath = currentTerm;
            }
            else
            {
              currentTerm = extend$A$Path_0_1.instance.invoke(context, path, detect.constPredicate0);
              if (currentTerm == null)
              {
                context.popOnFailure();
                return null;
              }
              targetPath = currentTerm;
            }
            currentTerm = factory.makeAppl(detect._consTransformation_3,
                new IStrategoTerm[]{ targetPath,
                factory.makeAppl(detect._consSubstitution_1, new IStrategoTerm[]{ right }),
                detect.constNil0 });
            currentTerm = set$Weight$To$Anno_0_0.instance.invoke(context, currentTerm);
            if (currentTerm != null)
            {
              currentTerm = factory.makeListCons(currentTerm, (IStrategoList) detect.constNil0);
              context.popOnSuccess();
              return currentTerm;
            }
          }
        }
      }
    }
    // This exit serves every test above except the two path extensions, which pop and return on
    // their own.
    context.popOnFailure();
    return null;
  }

}
