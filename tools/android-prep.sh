#!/usr/bin/env bash
# Makes the Android libraries usable by a plain Maven build; run before `mvn test`.
#  1. Every AAR in the dependency tree gets its classes.jar written beside it in the local Maven
#     repository as <artifact>-<version>.jar, which Maven then resolves like any jar
#     (.mvn/aar-handler maps dependencies of type aar to that jar).
#  2. aapt compiles src/main/res plus every AAR's res/ against API 29's framework-res.apk into
#     target/android/resources.ap_ and R.java files (app package, code's R packages, libraries),
#     and writes the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages the code imports besides the manifest's package
APP_R_PACKAGES=com.sl.slbiljetter.commons:com.sl.slbiljetter.journey:com.sl.slbiljetter.tickets:com.sl.slbiljetter.more:com.sl.slbiljetter.sharedfeatures:com.sl.slbiljetter.sharedresources:com.sl.slbiljetter.domain:com.sl.slbiljetter.repositories:com.sl.slbiljetter.database
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { apt-get update -q && apt-get install -y -q aapt android-framework-res; }
MVN="mvn -B -q"
if [ "${1:-}" != res ]; then
rm -rf $OUT && mkdir -p $OUT/aar $OUT/gen $OUT/test-resources/com/android/tools
REPO=$($MVN help:evaluate -Dexpression=settings.localRepository -DforceStdout | sed 's/\x1b\[[0-9;]*m//g')
[ -d "$REPO" ] || { echo "$REPO"; exit 1; }

# 1. the dependency tree (POMs only), then the AARs in it
$MVN org.apache.maven.plugins:maven-dependency-plugin:3.8.1:collect -DoutputFile=$OUT/deps.txt
grep -E '^ +[^ :]+:[^ :]+:[^ :]+:' $OUT/deps.txt | sed 's/^ *//' | while IFS=: read -r g a t v rest; do
  dir=$REPO/${g//.//}/$a/$v
  if grep -qs '<packaging>aar</packaging>' $dir/$a-$v.pom; then echo "$g $a $v $dir"; fi
done | sort -u > $OUT/aars.txt
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
  while read -r g a v dir; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < $OUT/aars.txt
  echo '</dependencies></project>'; } > $OUT/aars-pom.xml
$MVN -f $OUT/aars-pom.xml -Dmaven.ext.class.path= org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve
fi

packages=$APP_R_PACKAGES
resdirs=()
while read -r g a v dir; do
  aar=$dir/$a-$v.aar jar=$dir/$a-$v.jar
  x=$OUT/aar/$g-$a
  [ "${1:-}" = res ] || unzip -q -o "$aar" classes.jar 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml -d "$x" 2>/dev/null || true
  if [ ! -f "$jar" ] && [ -f "$x/classes.jar" ]; then
    if [ -d "$x/libs" ]; then  # one jar of classes.jar and libs/*.jar
      mkdir "$x/classes" && for j in "$x"/classes.jar "$x"/libs/*.jar; do unzip -q -o "$j" -d "$x/classes"; done
      jar cf "$jar.tmp" -C "$x/classes" .
    else cp "$x/classes.jar" "$jar.tmp"; fi
    mv "$jar.tmp" "$jar" && rm -f "$jar.lastUpdated"
  fi
  [ -d "$x/res" ] && resdirs+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=":$p"
  fi
done < $OUT/aars.txt

# 2. resources
aapt dump resources $FRAMEWORK | grep -oE '^ +spec resource 0x0101[0-9a-f]+ android:attr/[A-Za-z0-9_]+' | sed 's/.*attr.//' > $OUT/framework-attrs.txt
[ "${1:-}" = res ] || python3 tools/filter-res.py $OUT/aar $OUT/framework-attrs.txt
gen=$(mktemp -d -p $OUT)  # R.java swapped in whole, for builds running beside
ASSETS=src/main/assets; [ -d $ASSETS ] || { ASSETS=$OUT/assets; mkdir -p $ASSETS; }
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK -A $ASSETS \
  -S src/main/res "${resdirs[@]}" -J $gen -F $OUT/resources.ap_ --extra-packages "$packages"
rm -rf $OUT/gen && mv $gen $OUT/gen
cat > $OUT/test-resources/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$OUT/resources.ap_
android_merged_assets=$PWD/$ASSETS
android_custom_package=com.sl.slbiljetter
EOF
[ "${1:-}" = res ] || bash tools/sources.sh
echo "android-prep: $(wc -l < $OUT/aars.txt) AARs, $(find $OUT/gen -name R.java | wc -l) R.java files"
