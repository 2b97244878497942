#!/usr/bin/env bash
# Makes the AARs that maven-dependency-plugin copied to target/aar/{main,test}/*.aar usable, and
# builds the app's resources:
#  1. unpacks each AAR to target/aar/<scope>/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml)
#  2. merges its classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes),
#     which kotlinc, javac and surefire all have on their class paths
#  3. runs Debian's aapt2 (Android 10) over every main AAR's res/ and src/main/res (the app last, so it
#     wins), with src/main/assets, writing R for the app package, target/R.txt and target/resources.ap_
#  4. gives every AAR package, and every project R class in target/r-packages.txt (build/sources.sh),
#     an R whose nested classes extend the app's: the same ids, and little to write and compile.
# Called by exec-maven-plugin at generate-sources:
#   android-res.sh <basedir> <build dir> <classes dir> <test classes dir> <app package>
set -euo pipefail
base=$1 build=$2 classes=$3 test_classes=$4 pkg=$5
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip, dest dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "${JAVA_HOME:-/usr}/bin/jar" xf "$1"); fi
}

main_dirs=()
for scope in main test; do
  if [ "$scope" = main ]; then into=$classes; else into=$test_classes; fi
  mkdir -p "$into/META-INF/aar-merged"
  for aar in "$build/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$build/aar/$scope/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; extract "$aar" "$dir"; rm -f "$dir/lint.jar" "$dir/annotations.zip"
    fi
    stamp=$into/META-INF/aar-merged/$name        # merged once per clean target/classes
    if [ ! -e "$stamp" ] || [ "$dir" -nt "$stamp" ]; then
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then extract "$jar" "$into"; fi
      done
      rm -f "$into/META-INF/MANIFEST.MF"
      touch "$stamp"
    fi
    if [ "$scope" = main ]; then main_dirs+=("$dir"); fi
  done
done

gen=$build/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
compiled=$build/aapt2; rm -rf "$compiled"; mkdir -p "$compiled"
overlays=() assets=() classes_r=()
i=0
for dir in "${main_dirs[@]}"; do
  if [ -d "$dir/res" ]; then i=$((i+1)); aapt2 compile --dir "$dir/res" -o "$compiled/$i.zip"; overlays+=(-R "$compiled/$i.zip"); fi
  if [ -d "$dir/assets" ]; then assets+=(-A "$dir/assets"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$p" ] && [ "$p" != "$pkg" ]; then classes_r+=("$p.R"); fi
done
aapt2 compile --dir "$base/src/main/res" -o "$compiled/app.zip"
overlays+=(-R "$compiled/app.zip")              # the last -R wins: the app overrides its libraries
if [ -d "$base/src/main/assets" ]; then assets+=(-A "$base/src/main/assets"); fi
if [ -f "$build/r-packages.txt" ]; then classes_r+=($(cat "$build/r-packages.txt")); fi

cmd=(aapt2 link --auto-add-overlay
     --manifest "$base/src/main/AndroidManifest.xml"
     -I "$framework"
     "${overlays[@]}" ${assets[@]+"${assets[@]}"}
     --java "$gen" --custom-package "$pkg"
     --output-text-symbols "$build/R.txt"
     -o "$build/resources.ap_")
printf '%q ' "${cmd[@]}" > "$build/aapt-command.txt"; echo >> "$build/aapt-command.txt"
"${cmd[@]}"

app_r=$gen/${pkg//.//}/R.java
sed -i 's/^\( *\)public static final class /\1public static class /' "$app_r"
kinds=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")
for c in $(printf '%s\n' "${classes_r[@]}" | sort -u); do
  p=${c%.*} n=${c##*.}
  [ "$p" != "$pkg" ] || [ "$n" != R ] || continue
  f=$gen/${p//.//}/$n.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class $n {"
    for k in $kinds; do echo "  public static final class $k extends $pkg.R.$k {}"; done
    echo "}"; } > "$f"
done
