/*
 * Tests how transformations are weighed. weight needs the target's node count in the dynamic rule
 * NrNodes, which setTargetNodes sets to 8. A single operation weighs a factor times (N / (N +
 * nodes)) raised to an exponent, with both taken from detect's constants. A list weighs the
 * product of its members, and a real already among the annotations is taken as the weight. The
 * bound tests compare a weight with a real bound.
 */
package detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class WeightTest extends StrategyTestBase
{
  private static final int TARGET_NODES = 8;

  /** Sets the rule NrNodes as derive$Transformation does for a target of TARGET_NODES nodes. */
  private void setTargetNodes()
  {
    IStrategoTerm count = context.getFactory().makeInt(TARGET_NODES);
    // The rule is set under detect.const29 and constCons6, the same key and scope that
    // so$How$Small$Is$This$Node$Relatively looks up.
    dr_set_rule_0_3.instance.invoke(context, count, detect.const29, detect.constCons6, context.getFactory().makeTuple(detect.const30, count));
  }

  private double weight(String transformation)
  {
    return real(weight_0_0.instance.invoke(context, term(transformation)));
  }

  /** factor * (N / (N + nodes)) ^ exponent */
  private static double expected(IStrategoTerm factor, int nodes, IStrategoTerm exponent)
  {
    // For a removal of E("x") with N = 8 and 2 nodes, the ratio is 8/10 = 0.8, so the weight is
    // const24 * 0.8^const23.
    return real(factor) * Math.pow(TARGET_NODES / (double) (TARGET_NODES + nodes), real(exponent));
  }

  @Test
  public void transformationsWeighTheirOperationAgainstTheTargetsSize()
  {
    setTargetNodes();
    double removal = weight("Transformation(APath(Wildcard()),Removal(E(\"x\")),[])");
    double addition = weight("Transformation(APath(Wildcard()),Addition(E(\"x\")),[])");
    double substitution = weight("Transformation(APath(Wildcard()),Substitution(\"b\"),[])");
    // A removed or added E("x") counts 2 nodes, E and "x"; the substituted string counts 1.
    assertEquals(expected(detect.const24, 2, detect.const23), removal, 1e-12);
    assertEquals(expected(detect.const25, 2, detect.const23), addition, 1e-12);
    assertEquals(expected(detect.const27, 1, detect.const26), substitution, 1e-12);
    for (double w : new double[] {removal, addition, substitution})
      assertTrue(w > 0 && w <= 1);
    // A list weighs the product of its members' weights.
    assertEquals(removal * substitution, weight("[Transformation(APath(Wildcard()),Removal(E(\"x\")),[]),Transformation(APath(Wildcard()),Substitution(\"b\"),[])]"), 1e-12);
    // The empty list weighs exactly const22.
    assertEquals(real(detect.const22), weight("[]"), 0.0);
    // Both removed terms have the same shape, yet a removed Type weighs less than the one under
    // another constructor.
    assertTrue(weight("Transformation(APath(Wildcard()),Removal(Type(Name(\"A\"),[])),[])")
        < weight("Transformation(APath(Wildcard()),Removal(Typo(Name(\"A\"),[])),[])"));
    // A larger removed term, 3 nodes, weighs less than the one with 2.
    assertTrue(weight("Transformation(APath(Wildcard()),Removal(E(E(\"x\"))),[])") < removal);
  }

  @Test
  public void aWeightInTheAnnotationsComesFirst()
  {
    setTargetNodes();
    String removal = "Transformation(APath(Wildcard()),Removal(E()),[])";
    IStrategoTerm weighed = set$Weight$To$Anno_0_0.instance.invoke(context, term(removal + "{Note()}"));
    // The weight goes in front of the existing Note().
    assertTerm(removal + "{" + weight(removal) + ",Note()}", weighed);
    // Setting the weight a second time replaces the one in front, so the term stays the same.
    assertTerm(weighed.toString(), set$Weight$To$Anno_0_0.instance.invoke(context, weighed));
    // A real that follows Note() is still taken as the weight: 0.25 comes back.
    assertEquals(0.25, weight("Transformation(APath(Wildcard()),Removal(E()),[]){Note(),0.25}"), 0.0);
    // A Move cannot be weighed.
    assertNull(weight_0_0.instance.invoke(context, term("Transformation(APath(Wildcard()),Move(APath(Wildcard())),[])")));
  }

  @Test
  public void withoutTheTargetsNodeCountNothingIsWeighed()
  {
    // This fresh context has no NrNodes rule, so weight fails.
    assertNull(weight_0_0.instance.invoke(context, term("Transformation(APath(Wildcard()),Removal(E()),[])")));
  }

  @Test
  public void theBoundHoldsOnlyAboveIt()
  {
    setTargetNodes();
    IStrategoTerm removal = term("Transformation(APath(Wildcard()),Removal(E()),[])");
    IStrategoTerm weight = weight_0_0.instance.invoke(context, removal);
    // A bound equal to the weight fails, and a bound just below it holds.
    assertNull(bound$On$Weight_0_1.instance.invoke(context, removal, weight));
    assertNotNull(bound$On$Weight_0_1.instance.invoke(context, removal, context.getFactory().makeReal(real(weight) - 1e-9)));
    // what is left of a bound for the rest: bound / weight
    assertEquals(0.5 / real(weight), real(subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, context.getFactory().makeReal(0.5))), 1e-12);
  }
}
