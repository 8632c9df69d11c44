/*
 * Tests small helper strategies on hand-made terms: making attribute cardinalities explicit,
 * refusing substitution on types and attributes, inserting before anchors, and shape tests on
 * numbers, type names and index paths. The failure cases check for null.
 */
package detection;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class HelpersTest extends StrategyTestBase
{
  @Test
  public void cardinalitiesAreMadeExplicitThroughoutATerm()
  {
    IStrategoTerm atts = term("C([Att(\"a\",T(),[Key(),Optional()]),Att(\"b\",T(),[Many()]),Att(\"c\",T(),[Key()])])");
    // Optional() is dropped from a's list and MinCardinality(0) goes in front; the lists of b and
    // c stay as they are.
    assertTerm("C([Att(\"a\",T(),[MinCardinality(0),Key()]),Att(\"b\",T(),[Many()]),Att(\"c\",T(),[Key()])])",
        include$Min$Cardinality_0_0.instance.invoke(context, atts));
    // Only b changes: Many() becomes MaxCardinality(-1).
    assertTerm("C([Att(\"a\",T(),[Key(),Optional()]),Att(\"b\",T(),[MaxCardinality(-1)]),Att(\"c\",T(),[Key()])])",
        include$Max$Cardinality_0_0.instance.invoke(context, atts));
    // With detect.const3 as the argument, remove$Att$Ann fails on an attribute whose list holds
    // only Optional().
    assertNull(remove$Att$Ann_0_1.instance.invoke(context, term("Att(\"a\",T(),[Optional()])"), detect.const3));
  }

  @Test
  public void substitutionIsDeniedOnTypesAndAttributes()
  {
    // With two attributes, the first one comes back.
    assertTerm("Att(\"a\",T(),[])", substitution$Denied_0_0.instance.invoke(context, term("(Att(\"a\",T(),[]),Att(\"b\",T(),[]))")));
    // A type in the second position is returned too, so either position counts.
    assertTerm("Type(Name(\"A\"),[])", substitution$Denied_0_0.instance.invoke(context, term("(E(),Type(Name(\"A\"),[]))")));
    assertNull(substitution$Denied_0_0.instance.invoke(context, term("(E(),F())")));
  }

  @Test
  public void insertionsGoBeforeEachAnchorWhereverItStands()
  {
    // X goes in front of each anchor at any depth: before A at the top and before C in the nested
    // list.
    assertTerm("[X(),A(),[B(),X(),C()]]", insert_all_before_0_2.instance.invoke(context, term("[A(),[B(),C()]]"), term("X()"), term("[A(),C()]")));
    assertTerm("[A(),X(),B()]", insert_before_0_2.instance.invoke(context, term("[A(),B()]"), term("X()"), term("B()")));
    // When the anchor is the whole list, X is appended at its end.
    assertTerm("[A(),B(),X()]", insert_before_0_2.instance.invoke(context, term("[A(),B()]"), term("X()"), term("[A(),B()]")));
    assertNull(insert_before_0_2.instance.invoke(context, term("[A(),B()]"), term("X()"), term("C()")));
  }

  @Test
  public void smallTestsSucceedOnTheirShapeOnly()
  {
    // is$Even succeeds on 4 with 0, not with the input.
    assertTerm("0", is$Even_0_0.instance.invoke(context, term("4")));
    assertNull(is$Even_0_0.instance.invoke(context, term("3")));
    assertTerm("\"B\"", type$Name_0_0.instance.invoke(context, term("AbstractSubType(Name(\"B\"),S(),[])")));
    assertNull(type$Name_0_0.instance.invoke(context, term("Type(\"A\",[])")));
    IStrategoTerm first = path(name("M"), LIST, index(1));
    // Paths that differ only in their last index give both indices; a different name in front
    // makes it fail.
    assertTerm("(1,3)", last$Index$Difference_0_0.instance.invoke(context, context.getFactory().makeTuple(first, path(name("M"), LIST, index(3)))));
    assertNull(last$Index$Difference_0_0.instance.invoke(context, context.getFactory().makeTuple(first, path(name("N"), LIST, index(3)))));
  }
}
