/*
 * Runs the whole derivation for a (source, target) pair. It counts the target's nodes with
 * nr$Nodes_0_0 and records the count with dr_set_rule_0_3, then gets a bound for the pair from
 * get$Weight$Bound_0_0. It derives transformations starting from constAPath0 with that bound. The
 * derived result then goes through chop$All$A$Paths_0_0, through advance$Transformations_0_1 with
 * the source, and through a topdown traversal that applies lifted269, whose result is returned.
 * Any failing step makes the whole strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm target = null;
    IStrategoTerm nodeCount = null;
    IStrategoTerm source = null;
    IStrategoTerm pair = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm initialPath = null;
    if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
    {
      source = currentTerm.getSubterm(0);
      target = currentTerm.getSubterm(1);
      pair = currentTerm;
      currentTerm = nr$Nodes_0_0.instance.invoke(context, target);
      if (currentTerm != null)
      {
        nodeCount = currentTerm;
        ruleName = detect.const29;
        ruleKey = detect.constCons6;
        // store the node count of the target as a dynamic rule
        currentTerm = factory.makeTuple(new IStrategoTerm[]{ detect.const30, nodeCount });
        // dr_set_rule_0_3 receives ruleName, ruleKey and the tuple (const30, nodeCount), and it
        // runs before any derivation step.
        currentTerm = dr_set_rule_0_3.instance.invoke(context, nodeCount, ruleName, ruleKey, currentTerm);
        if (currentTerm != null)
        {
          initialPath = detect.constAPath0;
          currentTerm = pair;
          currentTerm = get$Weight$Bound_0_0.instance.invoke(context, currentTerm);
          if (currentTerm != null)
          {
            // The derivation works on the saved pair, not on currentTerm, which by now holds the
            // bound.
            currentTerm = derive$Transformation_0_2.instance.invoke(context, pair, initialPath, currentTerm);
            if (currentTerm != null)
            {
              currentTerm = chop$All$A$Paths_0_0.instance.invoke(context, currentTerm);
              if (currentTerm != null)
              {
                // The source is used again only here, as the argument of
                // advance$Transformations_0_1.
                currentTerm = advance$Transformations_0_1.instance.invoke(context, currentTerm, source);
                if (currentTerm != null)
                {
                  currentTerm = topdown_1_0.instance.invoke(context, currentTerm, lifted269.instance);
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
      }
    }
    context.popOnFailure();
    return null;
  }

}
